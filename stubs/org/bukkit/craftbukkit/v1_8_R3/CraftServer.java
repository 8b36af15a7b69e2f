// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): not part of the plug-in jar.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class CraftServer {
	public final PluginManager pluginManager = new PluginManager();
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	/** Online players by lower-case name. */
	public final Map<String, Player> players = new LinkedHashMap<>();
	private final SimpleCommandMap commandMap = new SimpleCommandMap();

	public SimpleCommandMap getCommandMap() {
		return commandMap;
	}
}
