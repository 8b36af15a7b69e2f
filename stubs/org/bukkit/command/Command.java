// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): not part of the plug-in jar.
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
