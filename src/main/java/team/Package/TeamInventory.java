/*
 * Builds a nine-slot menu with the killer wool in slot 3 and the survivor wool in slot 5 and opens
 * it for the player; every menu shares the same two item stacks.
 */
package team.Package;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TeamInventory {
	
	// TeamListener matches a click on these by material.
	public static ItemStack killerItem = ItemCreater.createItem(Material.RED_WOOL, 1, "§cKiller");
	public static ItemStack surviverItem = ItemCreater.createItem(Material.LIME_WOOL, 1, "§aSurvivor");
	
	public static void openInventory(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§3§lTeams");
		
		inv.setItem(3, killerItem);
		inv.setItem(5, surviverItem);
		
		p.openInventory(inv);
	}
}
