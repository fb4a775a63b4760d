/*
 * Handles clicks in any inventory and acts on them only in the lobby, routing by item type or
 * display name. A player head opens the survivor perk screen and a dragon head the killer one. A
 * "Perk 1" or "Perk 2" button records the slot being chosen in PerkUtils.playerPerkSlot and opens
 * the matching perk list. Clicking a perk item then stores it for that slot through addPlayerPerk
 * and returns to the role screen, so a slot must be chosen before a perk is clicked.
 */
package perk.Manager.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PerkInvListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();

		// An empty slot or an item without meta throws here. The catch then skips the rest; the
		// click is already cancelled.
		try {
			// Every click is cancelled, in any game state, before the lobby check, so items cannot
			// be moved in any inventory.
			e.setCancelled(true);
			if(Main.state == Gamestate.LOBBY) {
				Material m = e.getCurrentItem().getType();
				String dn = e.getCurrentItem().getItemMeta().getDisplayName();

				// There is no return after opening the survivor screen, so the name checks below
				// still run against the clicked head's name.
				if(m.equals(Material.PLAYER_HEAD)) {
					PerkInventory.openSurviverInventory(p);
				}

				if(m.equals(Material.DRAGON_HEAD)) {
					PerkInventory.openKillerInventory(p);
					return;
				}

				// The colour code is part of the compared string: §c (red) marks the killer slot
				// buttons and §a (green) the survivor ones.
				if(dn.equals("§cPerk 1")) {
					PerkUtils.playerPerkSlot.put(p.getName(), 1);
					PerkKInventory.openInventory(p);
					return;
				}

				if(dn.equals("§cPerk 2")) {
					PerkUtils.playerPerkSlot.put(p.getName(), 2);
					PerkKInventory.openInventory(p);
					return;
				}


				if(dn.equals("§aPerk 1")) {
					PerkUtils.playerPerkSlot.put(p.getName(), 1);
					PerkSInventory.openInventory(p);
					return;
				}
				if(dn.equals("§aPerk 2")) {
					PerkUtils.playerPerkSlot.put(p.getName(), 2);
					PerkSInventory.openInventory(p);
					return;
				}

				if(dn.equals(PerkSInventory.sprintBurst.getItemMeta().getDisplayName())) {
					// If no slot was chosen first, get returns null and unboxing it to int throws,
					// which the catch swallows, so nothing is stored.
					PerkUtils.addPlayerPerk(p, "S", PerkUtils.playerPerkSlot.get(p.getName()), PerkSInventory.sprintBurst.getType());

					PerkInventory.openSurviverInventory(p);

				/** Survivor Perks **/
				}else if(dn.equals(PerkSInventory.selfCare.getItemMeta().getDisplayName())) {
					PerkUtils.addPlayerPerk(p, "S", PerkUtils.playerPerkSlot.get(p.getName()), PerkSInventory.selfCare.getType());

					PerkInventory.openSurviverInventory(p);

				}else if(dn.equals(PerkSInventory.ironWill.getItemMeta().getDisplayName())) {
					PerkUtils.addPlayerPerk(p, "S", PerkUtils.playerPerkSlot.get(p.getName()), PerkSInventory.ironWill.getType());

					PerkInventory.openSurviverInventory(p);
				}

				// This is a separate chain rather than an else-if, so survivor perk clicks also
				// test these names; all five perk names differ, so at most one branch matches.
				if(dn.equals(PerkKInventory.speedBoost.getItemMeta().getDisplayName())) {
					PerkUtils.addPlayerPerk(p, "K", PerkUtils.playerPerkSlot.get(p.getName()), PerkKInventory.speedBoost.getType());

					PerkInventory.openKillerInventory(p);
				}else if(dn.equals(PerkKInventory.traitorsPerk.getItemMeta().getDisplayName())) {
					PerkUtils.addPlayerPerk(p, "K", PerkUtils.playerPerkSlot.get(p.getName()), PerkKInventory.traitorsPerk.getType());

					PerkInventory.openKillerInventory(p);
					return;
				}

			}
		}catch(Exception excepetion) {

		}
	}

}
