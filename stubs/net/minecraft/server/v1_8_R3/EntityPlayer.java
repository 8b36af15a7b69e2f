// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): not part of the plug-in jar.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public int ping;
}
