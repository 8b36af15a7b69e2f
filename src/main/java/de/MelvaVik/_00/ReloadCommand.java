/*
 * Restarts this plugin in place for a permitted player by disabling and then re-enabling the
 * plugin instance held by AC. Two status messages built from API's prefix and suffixes come before
 * and after the restart.
 */
package de.MelvaVik._00;

import de.MelvaVik.DATA.AC;
import de.MelvaVik.DATA.API;
import unnamed.StringCrypt;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase(StringCrypt.decrypt("ps`ty\u007fw5"))) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission(API.PERMISSION)) {
					player.sendMessage(API.RELOAD_PREFIX + StringCrypt.decrypt("q") + API.RELOAD_SUFFIX);
					// Disabling first lets the plugin's shutdown logic run before enable sets the
					// same instance up again.
					AC.getPlugin().getPluginLoader().disablePlugin(AC.getPlugin());
					AC.getPlugin().getPluginLoader().enablePlugin(AC.getPlugin());
					player.sendMessage(API.RELOAD_PREFIX + StringCrypt.decrypt("q") + API.RELOAD_DONE_SUFFIX);
				} else {
					player.sendMessage(API.NO_PERMISSION);
				}
			} else {
				sender.sendMessage(API.PLAYER_ONLY);
			}
    	}
		// Always returning true stops Bukkit from echoing the usage text.
		return true;
	}
}
