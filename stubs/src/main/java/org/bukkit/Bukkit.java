// Stand-in for the Bukkit API: the server's static entry point, answered by the console host.
package org.bukkit;

import host.ConsoleHost;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(ConsoleHost.online.values());
	}

	public static World getWorld(String name) {
		return ConsoleHost.world.getName().equals(name) ? ConsoleHost.world : null;
	}

	public static void broadcastMessage(String message) {
		ConsoleHost.print("[broadcast] " + message);
	}

	public static BukkitScheduler getScheduler() {
		return ConsoleHost.scheduler;
	}

	public static PluginManager getPluginManager() {
		return ConsoleHost.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return ConsoleHost.scoreboardManager;
	}

	/**
	 * The owner is ignored and any size is accepted, whereas Bukkit requires a multiple of 9.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
