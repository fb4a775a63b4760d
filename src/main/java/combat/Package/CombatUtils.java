/*
 * Implements the killer's two-stage attack on survivors. The first accepted hit puts a survivor at
 * half health and records their name in hfPlayer, and the second downs them and makes them the
 * carried player in HookUtils. damageSurviver refuses a hit while the killer's hit cooldown runs,
 * while the target is hooked or carried, or while the killer is already carrying someone.
 * HealUtils and HookUtils share hfPlayer and remove or re-add names as survivors heal, get hooked
 * or get unhooked.
 */
package combat.Package;

import java.util.ArrayList;

import main.Package.Gamestate;
import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;
import manager.Package.Sounds;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

import particle.Package.HalfLifeParticle;

import perk.Manager.Package.Perks.SurviverIronWill;

public class CombatUtils
{
	/**
	 * Health given on the first hit and after an unhook, half of the full 20 points.
	 */
	public static int halfLife = 10;
	/**
	 * Seconds of killer hit cooldown; DamageListener multiplies it by 1000 to get a millisecond
	 * deadline.
	 */
	public static int hitDelay = 2;

	public static ArrayList<String> hfPlayer = new ArrayList<String>();
	
	public static void reloadData()
	{
		hfPlayer.clear();
	}
	
	
	
	public static void damageSurviver(Player s, Player k)
	{
		if(Main.state == Gamestate.INGAME)
		{
			if(Cooldowns.onKHitDelayCD(k) == false)
			{
				if(!HookUtils.currentHookedSurviver.containsKey(s) && HookUtils.currentCarry != s)
				{
					if(HookUtils.currentCarry == null)
					{
						// A name already in hfPlayer means the survivor was hit before, so this
						// hit downs them.
						if(hfPlayer.contains(s.getName()))
						{
							downSurviver(s);
						}
						else
						{
							hfPlayer.add(s.getName());
							s.setHealth(halfLife);
							s.addPotionEffect(PotionEffects.surviverHit);
							
							spawnBloodParticle(s);
						}
					}
					else
					{
						k.sendMessage(Main.pr + "§cAttacking someone else while carring is not possable.");
					}
				}
				else
				{
					Sounds.playSoundForPlayer(k, Sound.BLOCK_ANVIL_DESTROY);
				}
			}
			else
			{
				Sounds.playSoundForPlayer(k, Sounds.hitBlock);
			}
		}
	}

	/**
	 * Freezes the survivor at 1 health and hands them to the killer as currentCarry. The name
	 * leaves hfPlayer, so the injured state ends while the survivor is carried or hooked.
	 */
	private static void downSurviver(Player p)
	{
		p.setWalkSpeed(0);
		p.setHealth(1);
		Sounds.playSoundForPlayer(p, Sound.BLOCK_ANVIL_HIT);
		Utils.makeNoise(p.getLocation());
		
		HookUtils.currentCarry = p;
		hfPlayer.remove(p.getName());
	}
	
	public static void checkPlayerDie(Player p)
	{
		// A survivor whose hook count has reached 3 is marked dead.
		if(HookUtils.playerHooks.containsKey(p) && HookUtils.playerHooks.get(p) == 3)
		{
			GamestateUtils.setPlayerDeadStatus(p);
		}
	}

	public static void spawnBloodParticle(Player p)
	{
		if(SurviverIronWill.iwPlayer.contains(p.getName()))
			HalfLifeParticle.startRepHFTask(p.getWorld(), p, true);
		else
			HalfLifeParticle.startRepHFTask(p.getWorld(), p, false);
	}
}
