// Stand-in for the server (Bukkit 1.8 / CraftBukkit v1_8_R3): not part of the plug-in jar.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap {
	private final Map<String, Command> knownCommands = new HashMap<>();

	public boolean register(String fallbackPrefix, Command command) {
		knownCommands.put(fallbackPrefix.toLowerCase() + ":" + command.getName().toLowerCase(), command);
		return knownCommands.put(command.getName().toLowerCase(), command) == null;
	}

	/** Runs the command that the line's first word names with the rest split on spaces; false when none does. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ", -1);
		Command command = knownCommands.get(words[0].toLowerCase());
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
