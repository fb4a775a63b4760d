/*
 * Builds the killer perk items once at class load and shows them in a nine-slot chest titled
 * "Perks". The listener matches clicks on these items by display name and stores their Material,
 * so each perk needs a distinct name and type.
 */
package perk.Manager.Package;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import perk.Manager.Package.Perks.KillerSprintBoost;

public class PerkKInventory {

	/**
	 * The cooldown seconds are fixed into the lore when this class loads.
	 */
	public static ItemStack speedBoost = ItemCreater.createItemWithMeta(Material.BLAZE_POWDER, 1, "§6Bloodlust", "§cYou will get a short sprint boost,", "§cafter activating.", "§7Cooldown §6" + KillerSprintBoost.cdDuration + " §7seconds");
	/**
	 * The empty last lore line shows as a blank line.
	 */
	public static ItemStack traitorsPerk = ItemCreater.createItemWithMeta(Material.WITHER_ROSE, 1, "§6Traitors", "§cAfter a pig gets killed,", "§ceverbody will make a noise." , "");

	public static void openInventory(Player p) {

		Inventory inv = Bukkit.createInventory(null, 9, "§3§lPerks");

		inv.setItem(0, speedBoost);
		inv.setItem(1, traitorsPerk);

		p.openInventory(inv);

	}

}
