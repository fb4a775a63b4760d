/*
 * The survivor counterpart builds three perk items at class load and shows them in slots 0 to 2 of
 * a nine-slot "Perks" chest. PerkUtils identifies a chosen perk by its Material, so sugar, red dye
 * and iron bars must not match any killer perk material.
 */
package perk.Manager.Package;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import perk.Manager.Package.Perks.SurviverSelfCare;
import perk.Manager.Package.Perks.SurviverSprintBurst;

public class PerkSInventory {

	/**
	 * The cooldown seconds are fixed into the lore when this class loads.
	 */
	public static ItemStack sprintBurst = ItemCreater.createItemWithMeta(Material.SUGAR, 1, "§6Sprint Burst", "§aGives you a short sprinting boost", "§aafter activating." , "§7Cooldown §6" + SurviverSprintBurst.cdDuration + " §7seconds");

	public static ItemStack selfCare = ItemCreater.createItemWithMeta(Material.RED_DYE, 1, "§6Self Care", "§aHeals one health state", "§aafter activating." , "§7Cooldown §6" + SurviverSelfCare.cdDuration + " §7seconds");

	public static ItemStack ironWill = ItemCreater.createItemWithMeta(Material.IRON_BARS, 1, "§6Iron Will", "§aYou will lose nearly all your blood particles", "§aif you are half life." , "");

	public static void openInventory(Player p) {

		// The title matches the killer screen's, so the title alone cannot tell which list is
		// open; the listener goes by item names instead.
		Inventory inv = Bukkit.createInventory(null, 9, "§3§lPerks");

		inv.setItem(0, sprintBurst);
		inv.setItem(1, selfCare);
		inv.setItem(2, ironWill);

		p.openInventory(inv);

	}

}
