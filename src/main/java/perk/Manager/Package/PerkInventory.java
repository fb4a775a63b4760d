package perk.Manager.Package;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * PerkInvListener opens the next menu on the heads' materials and picks a slot on the "Perk N"
 * names.
 */
public class PerkInventory {

	public static void openChooseInventory(Player p) {

		Inventory inv = Bukkit.createInventory(null, 9, "§3§lPerks");

		inv.setItem(3, ItemCreater.createItem(Material.PLAYER_HEAD, 1, "§aSurvivor perks"));
		inv.setItem(5, ItemCreater.createItem(Material.DRAGON_HEAD, 1, "§cKiller perks"));

		p.openInventory(inv);

	}

	public static void openSurviverInventory(Player p) {
		openSlotInventory(p, "§a", "S");
	}

	public static void openKillerInventory(Player p) {
		openSlotInventory(p, "§c", "K");
	}

	// Each slot label with the perk chosen for that slot beside it.
	private static void openSlotInventory(Player p, String color, String prefix) {

		Inventory inv = Bukkit.createInventory(null, 9, "§3§lPerks");

		for (int slot = 1; slot <= 2; slot++) {
			inv.setItem(slot * 4 - 3, ItemCreater.createItem(Material.PAPER, 1, color + "Perk " + slot));
			inv.setItem(slot * 4 - 2, PerkUtils.perkItem(prefix, p, slot));
		}

		p.openInventory(inv);

	}

}
