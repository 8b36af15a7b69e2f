/*
 * Stores the enabled plugin in a static field, then starts API.
 */
package de.MelvaVik.DATA;

import org.bukkit.plugin.java.JavaPlugin;

public class AC extends JavaPlugin{
	
	private static AC instance;
	
	public void onEnable(){
		AC.instance = this;
		API.enable();
	}
	
	public static AC getPlugin() {
		return instance;
	}
	
}
