// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): not part of the plug-in jar.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	public LivingEntity(String name, Location location) {
		super(name, location);
	}

	public double getEyeHeight() {
		return 1.62;
	}
}
