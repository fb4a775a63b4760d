/*
 * JUnit tests of a running round; each starts a new server, builds the arena and starts a round
 * with Alice as killer and Bob and Carol as survivors. They cover downing, carrying and hooking,
 * healing, a perk's cooldown, pallets, generator repair and escape, the time limit and a second
 * round after the kick.
 */
package main.Package;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RoundTest {

	@TempDir
	File dir;

	@BeforeEach
	void start() throws Exception {
		Game.start(dir);
		// The lobby countdown must have finished, or the test would go on in the lobby.
		assertTrue(Game.round().contains("The game starts in 1 second."));
	}

	/** Two hits of the killer, more than the hit delay apart. */
	static String down(String killer, String survivor) {
		// Clearing the hit delay before each hit makes both hits count: the first takes a survivor
		// from 20 to 10 health, the second downs them.
		Game.nextHit();
		String out = Game.run(killer + " hit " + survivor);
		Game.nextHit();
		return out + Game.run(killer + " hit " + survivor);
	}

	@Test
	void killerDownsCarriesAndHooksSurvivors() {
		// The second hit falls within the hit delay, so Bob stays at 10 and bleeds the full 20
		// drops.
		String out = Game.run("Alice hit Bob", "show Bob", "Alice hit Bob", "wait 10", "particles");
		assertTrue(out.contains("health 10.0") && out.contains("[Alice] sound BLOCK_ANVIL_LAND") && out.contains("DRIP_LAVA 20"), out);
		Game.nextHit();
		// This hit downs Bob at health 1 with walk speed 0; Alice carries him to 21 64 21 and
		// hooks him at 20 64 20.
		out = Game.run("Alice hit Bob", "Alice move 21 64 21", "show Bob", "Alice right 20 64 20", "wait 301", "Carol right 20 64 20");
		assertTrue(out.contains("health 1.0, food 20, walk speed 0.0, at world 21.0 64.0 21.0"), out);
		assertTrue(out.contains("The survivor Bob got hooked!") && out.contains("Bob will die in 30 seconds"), out);
		// Carol's right click fires for both hands but unhooks only once, thanks to the main-hand
		// check in HookBlockListener.
		assertTrue(out.contains("Bob got unhooked by Carol.") && !out.contains("Nobody on the hook"), out);
		Game.nextHit();
		// Bob's second hooking, and Carol frees him again.
		Game.run("Alice hit Bob", "Alice right 20 64 20", "Carol right 20 64 20");
		Game.nextHit();
		// After his third hooking Bob is off the survivor list and the hook is empty for Carol.
		out = Game.run("Alice hit Bob", "Alice right 20 64 20", "Alice /test", "Carol right 20 64 20");
		assertTrue(out.contains("KILLER: [Alice], SURVIVER: [Carol]") && out.contains("Nobody on the hook."), out);
		// Carol, the last survivor, is downed, hooked at 22 64 20 and left to die, so the killer
		// wins.
		out = down("Alice", "Carol") + Game.run("Alice right 22 64 20", "wait 901");
		assertTrue(out.contains("Carol died on the hook.") && out.contains("the killer has won the game."), out);
	}

	@Test
	void survivorsHealEachOtherOnly() {
		// Bob's regen of 5 is cancelled; Carol's heal leaves him at 10 after wait 300 and at 20
		// one wait later.
		String out = Game.run("Alice hit Bob", "Bob regen 5", "show Bob", "Carol hit Bob", "wait 300", "show Bob", "wait 1", "show Bob");
		assertTrue(out.contains("[Bob] [DBM] You will be healed in 15 seconds."), out);
		String[] shows = out.split("\\[show Bob\\]");
		assertTrue(shows[1].contains("health 10.0") && shows[2].contains("health 10.0") && shows[3].contains("health 20.0"), out);
	}

	@Test
	void selfCareHealsOnceThenReportsItsCooldown() throws Exception {
		// Starts once more so Bob can pick a survivor perk through the perk menus before the
		// round.
		Game.start(dir);
		Game.arena();
		Game.run("join Alice", "join Bob", "join Carol", "Alice right", "Alice click 3", "Bob right", "Bob click 5", "Carol right",
				"Carol click 5", "Bob hold 1", "Bob right", "Bob click 3", "Bob click 1", "Bob click 1", "Alice /start", "wait 61");
		// Bob holds slot 0, where his first perk lies, uses it at half life and heals to 20.
		String out = Game.run("Alice hit Bob", "Bob hold 0", "Bob right", "wait 301", "show Bob");
		assertTrue(out.contains("You will be healed in 15 seconds.") && out.contains("health 20.0"), out);
		Game.nextHit();
		// Used again at once, the perk reports its cooldown and Bob stays at 10.
		out = Game.run("Alice hit Bob", "Bob right", "show Bob");
		assertTrue(out.contains("[Bob] Ability will be ready in") && out.contains("health 10.0"), out);
	}

	@Test
	void palletsStunTheKillerAndStandAgainAfterTheRound() {
		// Bob drops the pallet at 30 64 30: it turns black carpet with a cobweb above, and Alice
		// breaking the web gets SLOW 3 while the web turns to air.
		String out = Game.run("Bob right 30 64 30", "block 30 64 30", "block 30 65 30", "Alice break 30 65 30", "show Alice", "block 30 65 30");
		assertTrue(out.startsWith("BLACK_CARPET\nCOBWEB\n") && out.contains("effects [SLOW 3]") && out.endsWith("AIR\n"), out);
		// Alice quitting ends the round, which puts the orange carpet back and clears the space
		// above.
		out = Game.run("quit Alice", "block 30 64 30", "block 30 65 30");
		assertTrue(out.endsWith("ORANGE_CARPET\nAIR\n"), out);
	}

	@Test
	void repairedGeneratorsLetTheSurvivorsEscape() {
		// Seven generator pigs stand once the round has started.
		assertEquals(7, Game.pigs().size());
		// The escape block does not work before the generators are repaired, so Bob stays on the
		// survivor list.
		assertFalse(Game.run("Bob right 40 64 40", "Alice /test").contains("SURVIVER: [Carol]"));
		String out = "";
		// Ten hits on each of six pigs, matching PigHealth 10, repair enough generators for the
		// final broadcast.
		for (int pig : Game.pigs().subList(0, 6)) {
			for (int i = 0; i < 10; i++) {
				out += Game.run("Bob hit " + pig);
			}
		}
		assertTrue(out.contains("Generator 5 got repaired.") && out.endsWith("[broadcast] [DBM] All generators repaired.\n"), out);
		// Both survivors escape and win; the pigs are gone and the escape block is air again.
		out = Game.run("Bob right 40 64 40", "Carol right 41 64 40", "entities", "block 40 64 40");
		assertTrue(out.contains("the survivors won the game.") && !out.contains("PIG") && out.endsWith("AIR\n"), out);
	}

	@Test
	void theRoundEndsWhenTheTimeRunsOut() {
		// Long enough for the round's timer: the killer wins on time and the pigs are removed.
		String out = Game.run("wait 30100", "entities");
		assertTrue(out.contains("The game ends in 30 seconds.") && out.contains("the killer has won the game."), out);
		assertFalse(out.contains("PIG"), out);
	}

	@Test
	void playersAreKickedAndPlayASecondRound() {
		// A survivor still hooked and one still healing when the round ends.
		down("Alice", "Carol");
		Game.nextHit();
		Game.run("Alice right 20 64 20", "Alice hit Bob", "Carol hit Bob");
		// Alice quitting ends the round for the killer, and at the restart Bob and Carol are
		// kicked.
		String out = Game.run("quit Alice", "wait 201");
		assertTrue(out.contains("the killer has won the game.") && out.contains("The Game restarts in 1 seconds."), out);
		assertTrue(out.contains("[quit] [-]Bob") && out.contains("[quit] [-]Carol"), out);
		// The same players in new teams start a second round with no error from the hook or heal
		// left over from the first.
		out = Game.run("join Alice", "join Bob", "join Carol", "Bob right", "Bob click 3", "Alice right", "Alice click 5", "Carol right",
				"Carol click 5", "Bob /start", "wait 61", "Alice /test");
		assertTrue(out.contains("State: INGAME, KILLER: [Bob], SURVIVER: [Alice, Carol]") && !out.contains("[error]"), out);
		down("Bob", "Alice");
		// Alice hangs at 20 64 20, so Bob trying to hook Carol there is told the hook is taken.
		out = Game.run("Bob right 20 64 20") + down("Bob", "Carol") + Game.run("Bob right 20 64 20");
		assertTrue(out.contains("[Bob] [DBM] Someone else is on this hook!"), out);
	}
}
