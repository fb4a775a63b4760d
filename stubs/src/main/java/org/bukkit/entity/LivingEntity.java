// Stand-in for the Bukkit API: an entity with health and potion effects, which run out as the host's ticks pass.
package org.bukkit.entity;

import host.ConsoleHost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {

	private double health = 20, maxHealth = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Map<PotionEffectType, Long> effectEnds = new HashMap<>();

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	public void setCollidable(boolean collidable) {
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		effectEnds.put(effect.getType(), ConsoleHost.tick + effect.getDuration());
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		effects.keySet().removeIf(type -> effectEnds.get(type) <= ConsoleHost.tick);
		return new ArrayList<>(effects.values());
	}

	/** Fires an EntityDamageEvent and, unless it is cancelled, takes the health. */
	public void damage(double amount) {
		EntityDamageEvent e = new EntityDamageEvent(this, EntityDamageEvent.DamageCause.CUSTOM, amount);
		Bukkit.getPluginManager().callEvent(e);
		if (!e.isCancelled()) {
			applyDamage(amount);
		}
	}

	/** The host's part of a hit: at 0 health an EntityDeathEvent fires and the entity leaves the world. */
	public void applyDamage(double amount) {
		health = Math.max(0, health - amount);
		if (health == 0) {
			Bukkit.getPluginManager().callEvent(new EntityDeathEvent(this));
			getWorld().entities.remove(this);
		}
	}
}
