/*
 * Drops a quitting player's name from the shared API.activePlayers collection whenever Bukkit
 * fires a quit event.
 */
package de.MelvaVik._5;

import de.MelvaVik.DATA.API;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

  @EventHandler
  public void onPlayerQuit(PlayerQuitEvent event) {
    /*Remove Player...*/
    Player player = event.getPlayer();
    // Entries are keyed by player name, so removal uses getName rather than the Player object.
    if (API.activePlayers.contains(player.getName())) API.activePlayers.remove(player.getName());
  }
}
