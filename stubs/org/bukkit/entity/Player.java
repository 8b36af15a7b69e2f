// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): not part of the plug-in jar.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public abstract class Player extends LivingEntity implements CommandSender {
	private final boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;

	protected Player(String name, Location location, boolean op) {
		super(name, location);
		this.op = op;
	}

	/** An op holds every permission, anyone else none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void kickPlayer(String message) {
		System.out.println("[kicked " + getName() + "] " + message);
	}
}
