/*
 * Lets a player with the required permission remove another online player from the server by name,
 * and tells the issuer how it went. Checks run in order: command name, then whether the sender is
 * a player, then permission, then argument count, and each failed check sends a fixed message from
 * API.
 */
package de.MelvaVik._00;

import de.MelvaVik.DATA.API;
import unnamed.StringCrypt;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase(StringCrypt.decrypt("qrxyw:"))) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
	            if (player.hasPermission(API.PERMISSION)) {
	            	// With no argument only the usage text is shown, while two or more arguments
	            	// fall through with no reply at all.
	            	if (args.length == 0) {
	            		player.sendMessage(API.USAGE);
	            	} else if (args.length == 1) {
	                    Player target = Bukkit.getPlayer(args[0]);
	                    // Bukkit.getPlayer returns null when no online player matches, so the
	                    // not-found message echoes the typed argument instead.
	                    if (target != null) {
	                    	player.sendMessage(API.KICKED_MESSAGE.replace(StringCrypt.decrypt("5\u007fr}qt"), target.getName()));
	                        target.kickPlayer(API.KICK_REASON);
	                    } else {
	                    	player.sendMessage(API.NOT_FOUND_MESSAGE.replace(StringCrypt.decrypt("5\u007fr}qt"), args[0]));
	                    }
	            	}
	            } else {
	                player.sendMessage(API.NO_PERMISSION);
	            }
			} else {
				sender.sendMessage(API.PLAYER_ONLY);
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's registered usage
		// text itself.
		return true;
	}
}
