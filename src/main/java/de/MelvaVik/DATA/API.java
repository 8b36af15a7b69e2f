/*
 * Holds the plug-in's fixed message texts, puts its three commands and two listeners on the
 * server, and builds the alert lines that report and warn send. enable must run after
 * AC.getPlugin() can return the plug-in, because both listener registrations pass it. report and
 * warn differ only in prefix; both go through alert, which prints the line, sends it to permission
 * holders and records the player's name in activePlayers, a static list that other classes can
 * read and change.
 */
package de.MelvaVik.DATA;

import de.MelvaVik._00.KickCommand;
import de.MelvaVik._00.MelvaVikCommand;
import de.MelvaVik._00.ReloadCommand;
import de.MelvaVik._4.ReachListener;
import de.MelvaVik._5.QuitListener;
import de.MelvaVik._51.Utils;
import unnamed.StringCrypt;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

public class API {
	
	public static final String PERMISSION = "ac.staff";
	public static final String PLAYER_ONLY = "Only players can use this command.";
	public static final String NO_PERMISSION = "You do not have permission to do that.";
	public static final String USAGE = "Usage: give one player name.";
	/**
	 * The middle part is decoded once, when the class loads; NOT_FOUND_MESSAGE is built around the
	 * same encoded text.
	 */
	public static final String KICKED_MESSAGE = "Kicked " + StringCrypt.decrypt("5\u007fr}qt") + ".";
	public static final String KICK_REASON = "You were kicked by staff.";
	public static final String NOT_FOUND_MESSAGE = "Player " + StringCrypt.decrypt("5\u007fr}qt") + " is not online.";
	public static final String RELOAD_PREFIX = "[AC]";
	public static final String RELOAD_SUFFIX = "Reloading...";
	public static final String RELOAD_DONE_SUFFIX = "Reload complete.";
	public static final String TARGET_MESSAGE = "A staff member is watching you.";
	public static final String SENDER_MESSAGE = "Message sent.";
	public static final String REPORT_PREFIX = "[AC] Cancelled hit:";
	public static final String WARN_PREFIX = "[AC] Warning:";
	
	/** Names of the players that have been reported or warned about. */
	public static final List<String> activePlayers = new ArrayList<String>();
	
	/** Registers the commands and listeners; runs each time the plug-in is enabled. */
	public static void enable() {
		register(StringCrypt.decrypt("qrxyw:"), new KickCommand());
		register(StringCrypt.decrypt("ps`ty\u007fw5"), new ReloadCommand());
		register(StringCrypt.decrypt(""), new MelvaVikCommand());
		Bukkit.getPluginManager().registerEvents(new ReachListener(), AC.getPlugin());
		Bukkit.getPluginManager().registerEvents(new QuitListener(), AC.getPlugin());
	}
	
	/**
	 * The cast only works when the server object is CraftBukkit's v1_8_R3 CraftServer; any other
	 * class throws ClassCastException here. The anonymous Command passes itself as the command
	 * argument, so the executor sees this wrapper. The fallback prefix "ac" also makes the command
	 * reachable as "ac:" plus the name.
	 */
	private static void register(String name, final CommandExecutor executor) {
		((CraftServer) Bukkit.getServer()).getCommandMap().register("ac", new Command(name) {
			public boolean execute(CommandSender sender, String label, String[] args) {
				// The executor's result becomes the result of execute unchanged.
				return executor.onCommand(sender, this, label, args);
			}
		});
	}
	
	public static void report(String player, String check, String detail, int ping, String reach, String extra) {
		alert(REPORT_PREFIX, player, check, detail, ping, reach, extra);
	}
	
	public static void warn(String player, String check, String detail, int ping, String reach, String extra) {
		alert(WARN_PREFIX, player, check, detail, ping, reach, extra);
	}
	
	/** Sends one alert line to the console and to each online player with the permission. */
	private static void alert(String prefix, String player, String check, String detail, int ping, String reach, String extra) {
		// For example, report("Alice", "x", "y", 0, "5.0", "z") gives "[AC] Cancelled hit: Alice x
		// y ping 0 reach 5.0 z".
		String message = prefix + " " + player + " " + check + " " + detail + " ping " + ping + " reach " + reach + " " + extra;
		// The console gets the line first, then each permitted player, in the order
		// getOnlinePlayers returns them.
		Utils.sendConsoleMessage(message);
		for (Player online : Bukkit.getOnlinePlayers()) {
			if (online.hasPermission(PERMISSION)) {
				Utils.sendPlayerMessage(online.getName(), message);
			}
		}
		// The check keeps each name in the list at most once. contains is case-sensitive, so "Bob"
		// and "bob" would be two entries.
		if (!activePlayers.contains(player)) {
			activePlayers.add(player);
		}
	}
	
}
