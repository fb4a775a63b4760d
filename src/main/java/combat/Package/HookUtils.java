/*
 * Keeps the hook state of the round: the one survivor the killer carries, how often each survivor
 * has been hooked, where each hooked survivor stands, and a death countdown task for each hooked
 * survivor. A downed survivor becomes currentCarry through CombatUtils. hookSurviverAsKiller moves
 * them onto a hook, counts the hook and starts a 45-second countdown that marks them dead at zero.
 * A teammate using the same hook calls unhookSurviverAsSurviver, which finds the hooked player by
 * location, cancels the countdown and returns them injured. reloadData clears the Player-keyed and
 * name-keyed maps together.
 */
package combat.Package;

import java.util.HashMap;
import java.util.Map;

import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.PotionEffects;
import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class HookUtils
{
	/**
	 * Only one survivor can be carried at a time, and CombatUtils blocks further attacks while
	 * this is set.
	 */
	public static Player currentCarry = null;
	
	public static int hookDuration = 45;
	
	/**
	 * Number of hooks per survivor; a value of 3 after hooking marks the player dead in
	 * CombatUtils.checkPlayerDie.
	 */
	public static HashMap<Player, Integer> playerHooks = new HashMap<>();
	/**
	 * Spot each hooked survivor was teleported to, used to find who is on a hook.
	 */
	public static HashMap<Player, Location> currentHookedSurviver = new HashMap<>();
	
	public static void reloadData()
	{
		currentCarry = null;
		currentHookedSurviver.clear();
		
		// A countdown still running would read the cleared maps every second.
		for(int id : sDeathCDs.values())
			Bukkit.getScheduler().cancelTask(id);
		sHookDurCDs.clear();
		sDeathCDs.clear();
		playerHooks.clear();
	}
	
	
	
	
	
	
	public static void hookSurviverAsKiller(Location loc)
	{
		// Location.add shifts loc in place, so tel and loc are the same object. The occupancy
		// check below therefore compares the standing spot, half a block in and one block up.
		Location tel = loc.add(0.5, 1, 0.5);
		
		// Nothing happens unless the carried survivor already has a hook count entry.
		if(playerHooks.containsKey(currentCarry))
		{
			if(currentHookedSurviver.containsValue(loc))
			{
				Main.KILLER.get(0).sendMessage(Main.pr + "§cSomeone else is on this hook!");
			}
			else
			{
				//Hook
				currentCarry.teleport(tel);
				
				// For example, a count of 2 becomes 3 here, and checkPlayerDie then marks the
				// survivor dead.
				playerHooks.put(currentCarry, playerHooks.get(currentCarry) + 1);
				
				setSurviverHookStatus(currentCarry);
				startDeathCountdown(currentCarry);
				CombatUtils.hfPlayer.remove(currentCarry.getName());
				
				//Inform
				currentHookedSurviver.put(currentCarry, tel);
				// After the put, so a survivor who dies here is taken off the hook again.
				CombatUtils.checkPlayerDie(currentCarry);
				
				Sounds.playSoundBroadcast(Sounds.chatMakeNoise);
				Bukkit.broadcastMessage(Main.pr + "§7The survivor §c" + currentCarry.getName() + " §7got hooked!");
				
				// Clearing the carry lets the killer attack again.
				currentCarry = null;
				
				Sounds.playSoundBroadcast(Sounds.hookSurviver);
				Utils.makeNoise(tel);
			}
		}
	}
	
	
	
	
	
	
	public static void unhookSurviverAsSurviver(Player p, Location loc)
	{
		if(!currentHookedSurviver.containsKey(p))
		{
			// Uses the same offset as hooking, so the shifted spot matches the stored one. loc is
			// shifted too, which is why passing loc to getHookedPlayer finds the same player.
			Location temp = loc.add(0.5, 1, 0.5);
			
			if(currentHookedSurviver.containsValue(temp))
			{
				Player hookedPlayer = getHookedPlayer(loc);
				
				Bukkit.broadcastMessage(Main.pr + "§7The survivor §c" + hookedPlayer.getName() + " §7got unhooked by " + p.getName() + ".");
				Utils.makeNoise(hookedPlayer.getLocation());
				
				setSurviverUnhookStatus(hookedPlayer, temp);
			}
			else
			{
				p.sendMessage(Main.pr + "§aNobody on the hook.");
			}
		}
	}
	
	
	
	
	
	
	public static void setSurviverHookStatus(Player p)
	{
		p.addPotionEffect(PotionEffects.surviverHookedOutline);
		p.setGameMode(GameMode.SURVIVAL);
		p.setWalkSpeed(0);
	}
	
	public static void setSurviverUnhookStatus(Player p, Location loc)
	{
		// Stops the death countdown before the survivor is freed.
		Bukkit.getScheduler().cancelTask(sDeathCDs.get(p.getName()));
		
		// Back in hfPlayer, the survivor counts as injured, so one more hit downs them.
		CombatUtils.hfPlayer.add(p.getName());
		CombatUtils.spawnBloodParticle(p);
		p.removePotionEffect(PotionEffectType.GLOWING);
		// 0.2 is Bukkit's default walk speed, undoing the 0 set when the survivor was hooked.
		p.setWalkSpeed(0.2F);
		p.setHealth(CombatUtils.halfLife);
		
		sDeathCDs.remove(p.getName());
		// Dropping the countdown entry lets the next hook start a fresh 45 seconds, because
		// startDeathCountdown skips names that are still listed.
		sHookDurCDs.remove(p.getName());
		
		currentHookedSurviver.remove(p);
	}
	
	/**
	 * Scans every hooked survivor and returns the last match, or null when no one stands on that
	 * spot.
	 */
	public static Player getHookedPlayer(Location loc)
	{
		Player hooked = null;
		
		for(Map.Entry<Player, Location> entry : currentHookedSurviver.entrySet())
		{
			if(entry.getValue().equals(loc))
			{
				hooked = entry.getKey();
			}
		}
		
		return hooked;
	}
	
	
	
	
	
	
	
	
	//HookCDs
	public static HashMap<String, Integer> sHookDurCDs = new HashMap<>();
	public static HashMap<String, Integer> sDeathCDs = new HashMap<>();
	/**
	 * Id of the most recently scheduled countdown; the id for each player is kept in sDeathCDs.
	 */
	public static int sDeathCD;
	
	/**
	 * The task runs at once and then every 20 ticks. Starting from 45, it announces at 30, 15 and
	 * 5 seconds left and reaches 0 about 45 seconds in, when the survivor is marked dead.
	 */
	public static void startDeathCountdown(Player p)
	{
		if(!sHookDurCDs.containsKey(p.getName()))
		{
			sHookDurCDs.put(p.getName(), hookDuration);
			sDeathCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable()
			{
				public void run()
				{
					int d = sHookDurCDs.get(p.getName());
					
					if(d > 0)
					{
						if(d == 30)
							Utils.sendBroad(Main.pr + "§7The survivor §c" + p.getName() + " §7will die in §c" + d + "§7 seconds");
						if(d == 15)
							Utils.sendBroad(Main.pr + "§7The survivor §c" + p.getName() + " §7will die in §c" + d + "§7 seconds");
						if(d == 5)
							Utils.sendBroad(Main.pr + "§7The survivor §c" + p.getName() + " §7will die in §c" + d + "§7 seconds");
						
						sHookDurCDs.put(p.getName(), d - 1);
					}
					else if(d == 0)
					{
						Utils.sendBroad(Main.pr + "§7The survivor §c" + p.getName() + " §7died on the hook.");
						Sounds.playSoundBroadcast(Sounds.chatMakeNoise);
						
						GamestateUtils.setPlayerDeadStatus(p);
					}
				}
			},  0L, 20L);
			
			sDeathCDs.put(p.getName(), sDeathCD);
		}
	}

}
