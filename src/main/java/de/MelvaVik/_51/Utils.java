package de.MelvaVik._51;

import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;

public class Utils {

  /**
   * Sends a message to console.
   *
   * @param message the message
   */
  public static void sendConsoleMessage(String message) {
    Bukkit.getConsoleSender().sendMessage(message);
  }

  /**
   * Sends a message to a player.
   *
   * @param playername the name of the player
   * @param message the message
   */
  public static void sendPlayerMessage(String playername, String message) {
    // Bukkit.getPlayer returns null when no online player has this name, so an offline name throws
    // NullPointerException.
    Bukkit.getPlayer(playername).sendMessage(message);
  }

  /**
   * Sleeps the current thread.
   *
   * @param ms time in milliseconds
   */
  public static void sleep(long ms) {
    try {
      // Interruption is swallowed: the sleep can end early, and the thread's interrupt flag stays
      // cleared.
      TimeUnit.MILLISECONDS.sleep(ms);
    } catch (InterruptedException e) {
    }
  }
}
