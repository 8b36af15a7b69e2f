/*
 * Runs a player-only, permission-checked command that takes one player name. It sends one message
 * to that online player and one to the sender, or tells the sender the name was not found. Each
 * message comes from an API constant, with a decrypted token replaced by the name.
 */
package de.MelvaVik._00;

import de.MelvaVik.DATA.API;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MelvaVikCommand implements CommandExecutor{
	
	 public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		 
		 if(command.getName().equalsIgnoreCase(unnamed.StringCrypt.decrypt(""))) {
			 
		
			 if(!(sender instanceof Player)) {
				 sender.sendMessage(API.PLAYER_ONLY);
				 return true;
			 }
			 
			 Player p = (Player) sender;
			 
			 if(!p.hasPermission(API.PERMISSION)) {
				p.sendMessage(API.NO_PERMISSION);
				return true;
			 }
			 
			 if(args.length == 0) {
				 p.sendMessage(API.USAGE);
				 return true;
			 } else if(args.length == 1) {
				 
				 Player t = Bukkit.getPlayer(args[0]);
				 if(t != null) {
					 
					 t.sendMessage(API.TARGET_MESSAGE.replace(unnamed.StringCrypt.decrypt(""), t.getName()));
					 
					 p.sendMessage(API.SENDER_MESSAGE.replace(unnamed.StringCrypt.decrypt(""), t.getName()));
				 
				 } else {
				
					 p.sendMessage(API.NOT_FOUND_MESSAGE.replace(unnamed.StringCrypt.decrypt(""), args[0]));
					 
				 }
				 
				 return true;
			 }
			 
		 }
		 
		 // Two or more arguments end here with no reply, and because every path returns true,
		 // Bukkit never prints the command's usage line.
		 return true;
	}

}
