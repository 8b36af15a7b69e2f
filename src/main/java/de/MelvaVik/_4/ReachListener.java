/*
 * Watches for one entity hitting another and measures how far a non-creative player attacker's eye
 * is from the living victim's eye at the moment of the hit. Hits farther than 4.8 are reported
 * through API.report and cancelled, while hits above 3.9 up to 4.8 only go to API.warn and still
 * land. The on/off switch is read once, when the listener is constructed, from a YAML file loaded
 * in the field initializers. The distance helper is static and is also usable on its own.
 */
package de.MelvaVik._4;

import de.MelvaVik.DATA.API;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ReachListener implements Listener {

	/**
	 * Set only by the constructor, so edits to the config file take effect only for a listener
	 * created afterwards.
	 */
	boolean enabled;
	File configFile = new File(Messages.decrypt(""));
	/**
	 * Field initializers run in declaration order before the constructor body, so configFile must
	 * stay above this line and config is already loaded when the constructor reads it.
	 */
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	
	
	/**
	 * ignoreCancelled skips hits that an earlier listener has already cancelled, and HIGHEST
	 * priority makes this handler run after the lower priorities have acted.
	 */
	@EventHandler(ignoreCancelled = true, priority = EventPriority.HIGHEST)

	public void onEntityDamage(EntityDamageByEntityEvent event) {

		if (!enabled) {
			return;
		}
		
		if (!(event.getDamager() instanceof Player)) {
			return;
		}
		
		Player damager = (Player) event.getDamager();
		
		// Creative attackers are exempt.
		if (damager.getGameMode().equals(GameMode.CREATIVE)) {
			return;
		}
		
		
		// The ping comes from the CraftBukkit v1_8_R3 player handle, so this cast ties the class
		// to that server build; the value is used only as a report argument.
		int ping = ((CraftPlayer) damager).getHandle().ping;
		
		// Only living victims go on, because the check needs the victim's eye height.
		if (!(event.getEntity() instanceof LivingEntity)) {
			return;
		}
				
		LivingEntity victim = (LivingEntity) event.getEntity();
		
		Location victimEye = victim.getLocation().add(0, victim.getEyeHeight(), 0);
		Location damagerEye = damager.getLocation().add(0, damager.getEyeHeight(), 0);
		
		// Example: attacker eye at (0, 65.62, 0) and victim eye at (3, 65.62, 4) give 5.0; "reach
		// > 5" is false but "reach > 4.9" is true, so the hit is reported and cancelled.
		double reach = distance(victimEye, damagerEye);

		// Above 4.8 the hit is reported and cancelled; from 3.9 to 4.8 it is only warned about.
		if (reach > 6) {
			// The reach goes in as the first four characters of its string form, not rounded:
			// 4.93217 becomes "4.93" and 12.345 becomes "12.3".
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			// Every band above 4.8 makes the same call with the same arguments, and each band
			// returns, so each hit produces at most one report or warning.
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.9) {
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.8){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.7){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.6){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.5){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.4){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.3){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.2){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5.1){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 5){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 4.9){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 4.8){
			API.report(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			event.setCancelled(true);
			return;
		}
		
		else if (reach > 4.7){
			// Warn bands leave the event uncancelled, so the damage still applies.
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
		
		else if (reach > 4.6){
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
		
		else if (reach > 4.5){
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
		
		else if (reach > 4.4){
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
		
		else if (reach > 4.3){
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
		
		else if (reach > 4.2){
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
		
		else if (reach > 4.1){
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
		
		else if (reach > 4){
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
		
		else if (reach > 3.9){
			// A reach of exactly 3.9 or less matches no band, and the method ends without any
			// call.
			API.warn(damager.getName(), Messages.decrypt(""), 
					new StringBuilder(Messages.decrypt("")).append(event.getEntity().getName()).toString(), 
					ping, String.format("%.4s", reach), Messages.decrypt(""));
			return;
		}
	}

	/**
	 * The default of true keeps the check on when the key is absent from the file.
	 */
	public ReachListener() {
		enabled = config.getBoolean(Messages.decrypt(""), true);
	}

	public static double distance(Location from, Location to) {
		double dx2 = (to.getX() - from.getX()) * (to.getX() - from.getX());
		double dy2 = (to.getY() - from.getY()) * (to.getY() - from.getY());
		double dz2 = (to.getZ() - from.getZ()) * (to.getZ() - from.getZ());
		return Math.sqrt(dx2 + dy2 + dz2);
	}
	
}
