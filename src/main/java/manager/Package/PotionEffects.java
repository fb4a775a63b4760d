/*
 * Shared potion effects for killer and survivor abilities, each built once at class load.
 * Durations are in ticks (20 per second) and amplifiers start at 0 for level I. Every effect is
 * ambient with particles hidden.
 */
package manager.Package;

import combat.Package.HealUtils;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionEffects {

	/** KILLER **/
	public static PotionEffect killerStun = new PotionEffect(PotionEffectType.SLOW, 50, 2, true, false);
	public static PotionEffect killerMissHit = new PotionEffect(PotionEffectType.SLOW, 50, 2, true, false);
	public static PotionEffect killerHitSlow = new PotionEffect(PotionEffectType.SLOW, 40, 2, true, false);
	/**
	 * 70 ticks gives 3.5 seconds of Speed I.
	 */
	public static PotionEffect killerSpeedAbil = new PotionEffect(PotionEffectType.SPEED, 70, 0, true, false);

	/** SURVIVER **/
	public static PotionEffect surviverHit = new PotionEffect(PotionEffectType.SPEED, 40, 1, true, false);
	/**
	 * The duration is HealUtils.healDuration seconds times 20 ticks, read once when this class
	 * loads, so a later change to healDuration does not reach this effect.
	 */
	public static PotionEffect surviverHeal = new PotionEffect(PotionEffectType.SLOW, HealUtils.healDuration * 20, 1, true, false);
	public static PotionEffect surviverHookedOutline = new PotionEffect(PotionEffectType.GLOWING, 9999, 2, true, false);
	/**
	 * The host sends the amplifier as a byte, so 128 turns negative and stops the jump.
	 */
	public static PotionEffect surviverJumpStop = new PotionEffect(PotionEffectType.JUMP, 999999, 128, true, false);
	/**
	 * Amplifier 20 is Speed level XXI, lasting 20 ticks, one second.
	 */
	public static PotionEffect surviverWalkPallet = new PotionEffect(PotionEffectType.SPEED, 20, 20, true, false);
	/**
	 * 60 ticks gives 3 seconds of Speed III.
	 */
	public static PotionEffect surviverSprintBurst = new PotionEffect(PotionEffectType.SPEED, 60, 2, true, false);

}
