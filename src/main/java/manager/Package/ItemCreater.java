/*
 * Static factories build an ItemStack of a material and amount and give it a display name,
 * optionally with one or three lore lines, by reading the item meta, changing it and writing it
 * back.
 */
package manager.Package;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreater {

	public static ItemStack createItem(Material mat, int amount, String display) {

		ItemStack it = new ItemStack(mat, amount);
		ItemMeta meta = it.getItemMeta();
		meta.setDisplayName(display);
		// Changes to the meta only reach the item once it is set back on the stack here.
		it.setItemMeta(meta);

		return it;

	}

	public static ItemStack createItemWithMeta1(Material mat, int amount, String display, String line1) {

		ItemStack it = new ItemStack(mat, amount);
		ItemMeta meta = it.getItemMeta();
		meta.setDisplayName(display);
		meta.setLore(Arrays.asList(line1));
		it.setItemMeta(meta);

		return it;

	}

	public static ItemStack createItemWithMeta(Material mat, int amount, String display, String line1, String line2, String line3) {

		ItemStack it = new ItemStack(mat, amount);
		ItemMeta meta = it.getItemMeta();
		meta.setDisplayName(display);
		// Exactly three lore lines are always written, so an empty string still adds a blank lore
		// line; the traitors perk item passes "" this way.
		meta.setLore(Arrays.asList(line1, line2, line3));
		it.setItemMeta(meta);

		return it;

	}

}
