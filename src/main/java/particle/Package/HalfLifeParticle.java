package particle.Package;

import combat.Package.CombatUtils;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class HalfLifeParticle {
	
	/**
	 * Blood at p every half second while p is at half life, far fewer with Iron Will. The task
	 * cancels itself once p leaves hfPlayer.
	 */
	public static void startRepHFTask(World world, Player p, boolean ironWill) {
		int[] task = new int[1];
		task[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
			@Override
			public void run() {
				if(CombatUtils.hfPlayer.contains(p.getName())) {
					world.spawnParticle(Particle.DRIP_LAVA, p.getLocation(), ironWill ? 1 : 20);
				}
				else {
					Bukkit.getScheduler().cancelTask(task[0]);
				}
			}
		}, 0L, 10L);
	}
}
