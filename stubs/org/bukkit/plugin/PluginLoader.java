// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): not part of the plug-in jar.
package org.bukkit.plugin;

import org.bukkit.Bukkit;

public class PluginLoader {
	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		Bukkit.getPluginManager().unregisterEvents(plugin);
	}
}
