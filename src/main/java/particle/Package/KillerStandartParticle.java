/*
 * Spawns five normal smoke particles at the player's position in the given world on each call.
 */
package particle.Package;

import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class KillerStandartParticle {
	
	// KillerUtils calls this each half second.
	public static void spawnKillerParticles(World world, Player p) {
		world.spawnParticle(Particle.SMOKE_NORMAL, p.getLocation(), 5);
	}
}
