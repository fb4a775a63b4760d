package perk.Manager.Package;

import org.bukkit.entity.Player;

/**
 * The chosen perk items of slots 1 and 2 go to hotbar slots 0 and 1, where
 * ItemInteractInHandListener finds them by material in hand.
 */
public class StartInventorys {

	public static void setStartKillerInv(Player k) {
		setPerkItems(k, "K");
	}

	public static void setStartSurviverInv(Player p) {
		setPerkItems(p, "S");
	}

	private static void setPerkItems(Player p, String prefix) {
		for (int slot = 1; slot <= 2; slot++) {
			p.getInventory().setItem(slot - 1, PerkUtils.perkItem(prefix, p, slot));
		}
	}

}
