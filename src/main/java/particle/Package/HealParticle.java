package particle.Package;

import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class HealParticle {
	
	// HealUtils calls this each second of healing.
	public static void spawnHealParticles(World world, Player p) {
		world.spawnParticle(Particle.HEART, p.getLocation(), 3);
	}
}
