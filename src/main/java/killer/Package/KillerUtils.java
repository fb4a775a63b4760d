/*
 * Runs a repeating sync task that passes the given player and their world to the killer particle
 * spawner, starting at once and then every 10 ticks.
 */
package killer.Package;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import particle.Package.KillerStandartParticle;

public class KillerUtils {
	
	/**
	 * Id of the latest loop, cancelled when the killer quits or the lobby resets.
	 */
	public static int killerPartCD;
	
	public static void startKillerPartLoop(Player p) {
		killerPartCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
			@Override
			public void run() {	
				KillerStandartParticle.spawnKillerParticles(p.getWorld(), p);
			}
		}, 0L, 10L);
	}
	
}
