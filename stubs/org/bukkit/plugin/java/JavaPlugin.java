// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): not part of the plug-in jar.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin implements Plugin {
	private final PluginLoader loader = new PluginLoader();

	public void onDisable() {
	}

	public final PluginLoader getPluginLoader() {
		return loader;
	}
}
