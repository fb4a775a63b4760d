package perk.Manager.Package.Perks;

import java.util.ArrayList;

import main.Package.Main;

import org.bukkit.entity.Player;

import perk.Manager.Package.PerkSInventory;
import perk.Manager.Package.PerkUtils;

public class SurviverIronWill {

	public static ArrayList<String> iwPlayer = new ArrayList<>();
	
	public static void getIwPlayer() {

		for(Player p : Main.SURVIVER) {

			// Perk keys are "S" + name + slot, e.g. "SSteve1" and "SSteve2".
			String pn1 = "S" + p.getName() + "1";
			String pn2 = "S" + p.getName() + "2";
			
			// A missing key makes get return null, which equals no material, so the other slot is still
			// checked.
			if(PerkSInventory.ironWill.getType().equals(PerkUtils.playerPerks.get(pn1))) {
				iwPlayer.add(p.getName());
			}
			if(PerkSInventory.ironWill.getType().equals(PerkUtils.playerPerks.get(pn2))) {
				iwPlayer.add(p.getName());
			}
		}
	}
}
