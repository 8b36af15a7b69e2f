// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): its console, the start; not part of the plug-in jar.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in that plugin.yml names, then reads lines until they end:
 * {@code join NAME [op]}, {@code NAME /LINE}, {@code console /LINE}, {@code hit DAMAGER VICTIM DISTANCE}, {@code quit NAME}.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public static void run(BufferedReader in) throws Exception {
		CraftServer server = new CraftServer();
		Bukkit.setServer(server);
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		new PluginLoader().enablePlugin(plugin);
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				server.players.put(words[1].toLowerCase(), new CraftPlayer(words[1], new Location(0, 0, 0), words.length > 2 && words[2].equals("op")));
			} else if (words[0].equals("hit")) {
				Player damager = Bukkit.getPlayer(words[1]), victim = Bukkit.getPlayer(words[2]);
				victim.teleport(damager.getLocation().add(Double.parseDouble(words[3]), 0, 0));
				EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim);
				Bukkit.getPluginManager().callEvent(event);
				System.out.println("hit cancelled: " + event.isCancelled());
			} else if (words[0].equals("quit")) {
				Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(Bukkit.getPlayer(words[1])));
				server.players.remove(words[1].toLowerCase());
			} else if (line.contains(" /")) {
				CommandSender sender = words[0].equals("console") ? server.console : Bukkit.getPlayer(words[0]);
				if (!server.getCommandMap().dispatch(sender, line.substring(line.indexOf(" /") + 2))) {
					sender.sendMessage("Unknown command.");
				}
			}
		}
	}
}
