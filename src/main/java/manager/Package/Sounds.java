/*
 * Named sound constants, plus helpers that play a sound at the listener's own location, either for
 * one player or for each online player in turn, always at volume 3 and pitch 2.
 */
package manager.Package;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Sounds {

	public static Sound hookSurviver = Sound.ENTITY_MAGMA_CUBE_HURT;
	public static Sound hitBlock = Sound.BLOCK_ANVIL_LAND;
	public static Sound chatMakeNoise = Sound.BLOCK_BELL_USE;

	public static void playSoundForPlayer(Player p, Sound sound) {
		p.playSound(p.getLocation(), sound, 3F, 2F);
	}

	public static void playSoundBroadcast(Sound sound) {
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.playSound(p.getLocation(), sound, 3F, 2F);
		}
	}

}
