/*
 * Routes Bukkit damage and click events into the game's combat rules. Players never take vanilla
 * damage, because every damage event on a player is cancelled, so health changes only through the
 * setHealth calls in CombatUtils, HealUtils and HookUtils. A killer's melee hit on a survivor goes
 * to CombatUtils.damageSurviver, and a survivor's hit on another survivor starts a heal. A
 * survivor's hit on a pig is passed to GeneratorUtils as generator progress. A killer's left click
 * starts the killer hit cooldown.
 */
package combat.Package;

import generator.Package.GeneratorUtils;

import main.Package.Gamestate;
import main.Package.Main;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;

import team.Package.TeamUtils;

public class DamageListener implements Listener
{
	@EventHandler
	public void onHitPlayer(EntityDamageByEntityEvent e)
	{
		// Outside a running game, every entity-on-entity hit is cancelled.
		if(Main.state == Gamestate.INGAME)
		{
			if(e.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK)
			{
				if(e.getEntity() instanceof Player && e.getDamager() instanceof Player)
				{
					Player p = (Player) e.getEntity();
					Player damager = (Player) e.getDamager();
					
					if(TeamUtils.getPlayerTeam(p) == "Surviver")
					{
						if(TeamUtils.getPlayerTeam(damager) == "Killer")
						{
							CombatUtils.damageSurviver(p, damager);
							// Slows the killer after each melee hit on a survivor, even one that
							// damageSurviver turned away.
							damager.addPotionEffect(PotionEffects.killerHitSlow);
						}
						
						if(TeamUtils.getPlayerTeam(damager) == "Surviver")
						{
							HealUtils.healPlayer(p);
						}
					}
					
					// Player-on-player hits are cancelled whatever the teams, so only the effects
					// above take place.
					e.setCancelled(true);
				}
				
				if(e.getEntity() instanceof Pig && e.getDamager() instanceof Player)
				{
					Pig pig = (Pig) e.getEntity();
										
					if(Main.SURVIVER.contains(e.getDamager()))
					{
						// The damage is cut to an int, so a 4.5 hit counts as 4.
						GeneratorUtils.genHit(pig, (int) e.getDamage());
					}
										
					e.setCancelled(true);
				}
				
			}
		}
		else
		{
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onGetDamage(EntityDamageEvent e)
	{
		if(e.getEntity() instanceof Player)
		{
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onHitAnything(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		Block clicked = e.getClickedBlock(); 
		boolean state = true;
		
		if(Main.KILLER.contains(p) && Main.state == Gamestate.INGAME)
		{
			if(e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.LEFT_CLICK_AIR)
			{
				if(clicked != null)
				{
					// A left click on cobweb skips both the cooldown and the miss effect.
					if(clicked.getType().equals(Material.COBWEB))
						state = false;
				}
				
				
				if(state == true)
				{
					if(Main.KILLER.contains(p) && Cooldowns.onKHitDelayCD(p) == false)
					{
						// Stores a deadline in epoch milliseconds under the killer's name, for
						// example now plus 2 * 1000 = 2000 ms.
						Cooldowns.kHitDelayCD.put(p.getName(), System.currentTimeMillis() + CombatUtils.hitDelay * 1000);
						
						p.addPotionEffect(PotionEffects.killerMissHit);
					}
				}
			}
			
		}
	}
	

}
