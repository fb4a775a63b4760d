/*
 * Per-player ability cooldowns are kept as static maps from player name to the epoch-millisecond
 * time when the ability is usable again. Each check method returns true while that time is still
 * in the future. Three of the four checks also tell the player how many whole seconds remain. A
 * missing entry, or a time already passed, counts as ready.
 */
package manager.Package;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Cooldowns {

	public static HashMap<String, Long> kHitDelayCD = new HashMap<>();
	public static HashMap<String, Long> kSpeedCD = new HashMap<>();

	public static HashMap<String, Long> sSprintBurstCD = new HashMap<>();
	public static HashMap<String, Long> sSelfCareCD = new HashMap<>();

	public static boolean onKSpeedBoostCD(Player p) {

		boolean state = false;

		if ((kSpeedCD.containsKey(p.getName())) && kSpeedCD.get(p.getName()) > System.currentTimeMillis()) {
			// Integer division truncates, so 2900 ms left shows as 2 seconds, and anything under
			// 1000 ms shows 0 while the ability is still blocked.
			long timeLeft = (kSpeedCD.get(p.getName()) - System.currentTimeMillis()) / 1000;
			p.sendMessage("§aAbility will be ready in §b" + timeLeft + "§a second(s).");
			state = true;
		}

		return state;

	}

	public static boolean onKHitDelayCD(Player p) {

		boolean state = false;

		// This check is silent: no message is sent, unlike the other three.
		if ((kHitDelayCD.containsKey(p.getName())) && kHitDelayCD.get(p.getName()) > System.currentTimeMillis()) {
			state = true;
		}

		return state;

	}

	public static boolean onSSprintBurstCD(Player p) {

		boolean state = false;

		if ((sSprintBurstCD.containsKey(p.getName())) && sSprintBurstCD.get(p.getName()) > System.currentTimeMillis()) {
			long timeLeft = (sSprintBurstCD.get(p.getName()) - System.currentTimeMillis()) / 1000;
			p.sendMessage("§aAbility will be ready in §b" + timeLeft + "§a second(s).");
			state = true;
		}

		return state;

	}

	public static boolean onSSelfCareCD(Player p) {

		boolean state = false;

		if ((sSelfCareCD.containsKey(p.getName())) && sSelfCareCD.get(p.getName()) > System.currentTimeMillis()) {
			long timeLeft = (sSelfCareCD.get(p.getName()) - System.currentTimeMillis()) / 1000;
			p.sendMessage("§aAbility will be ready in §b" + timeLeft + "§a second(s).");
			state = true;
		}

		return state;

	}

}
