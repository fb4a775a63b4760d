/*
 * Plays scripted console lines through Game against three players who join a fresh game in a
 * temporary folder, then checks the printed output. A right-click followed by a slot click picks a
 * team from the "Teams" menu, or a perk for a slot from the "Perks" menu. After /start and 61
 * ticks, the chosen perks sit in the hotbar and act in the round.
 */
package team.Package;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import main.Package.Game;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TeamAndPerkTest {

	@TempDir
	File dir;

	@BeforeEach
	void start() throws Exception {
		Game.start(dir);
		Game.arena();
		Game.run("join Alice", "join Bob", "join Carol");
	}

	@Test
	void theCompassPicksTheTeams() {
		assertTrue(Game.run("Alice right", "show Alice").contains("open \"Teams\": 3=RED_WOOL \"Killer\" 5=LIME_WOOL \"Survivor\""));
		String out = Game.run("Alice click 3", "Bob right", "Bob click 3", "Bob right", "Bob click 5", "Carol right", "Carol click 5",
				"Alice /test", "show Alice");
		// Bob's first pick of slot 3 is refused because Alice already holds the killer team.
		assertTrue(out.contains("[Bob] [DBM] You cant be the killer, if someone else already playing."), out);
		assertTrue(out.contains("KILLER: [Alice], SURVIVER: [Bob, Carol]"), out);
		// After a pick, the team menu no longer shows as open.
		assertTrue(!out.contains("open \"Teams\""), out);
		out = Game.run("Alice right", "Alice click 3", "Alice /test");
		// Clicking the killer slot a second time takes Alice out of that team.
		assertTrue(out.contains("Killer team unselected") && out.contains("KILLER: [], SURVIVER: [Bob, Carol]"), out);
	}

	@Test
	void theChestPicksThePerksOfEachSlot() {
		String out = Game.run("Bob hold 1", "Bob right", "Bob click 3", "Bob click 1", "Bob click 0", "Bob click 5", "Bob click 2",
				"Bob right", "Bob click 3", "show Bob", "Alice hold 1", "Alice right", "Alice click 5", "Alice click 5", "Alice click 1");
		assertTrue(out.contains("open \"Perks\": 1=PAPER \"Perk 1\" 2=SUGAR \"Sprint Burst\" 5=PAPER \"Perk 2\" 6=IRON_BARS \"Iron Will\""), out);
		// The host prints " takes " only for an uncancelled click, so no menu item may be carried
		// off.
		assertTrue(!out.contains(" takes "), out);
		out = Game.run("Bob click 5", "Bob click 2", "show Bob");
		// Clicking the second perk slot and then its chosen perk turns that perk off, leaving the
		// slot as plain paper.
		assertTrue(out.contains("Perk disabled") && out.contains("5=PAPER \"Perk 2\"\n"), out);
	}

	@Test
	void chosenPerksAreInTheHotbarAndWorkInTheRound() {
		Game.run("Alice right", "Alice click 3", "Bob right", "Bob click 5", "Carol right", "Carol click 5");
		Game.run("Bob hold 1", "Bob right", "Bob click 3", "Bob click 1", "Bob click 0", "Alice hold 1", "Alice right", "Alice click 5",
				"Alice click 1", "Alice click 0", "Carol hold 1", "Carol right", "Carol click 3", "Carol click 5", "Carol click 2", "Alice /start",
				"wait 61");
		String out = Game.run("show Alice", "show Bob", "Alice hold 0", "Alice right", "Bob hold 0", "Bob right", "show Alice", "show Bob");
		assertTrue(out.contains("inventory: 0=BLAZE_POWDER \"Bloodlust\"\n") && out.contains("inventory: 0=SUGAR \"Sprint Burst\"\n"), out);
		// Right-clicking the held perk item gives one player SPEED 1 and the other SPEED 3.
		assertTrue(out.contains("effects [SPEED 1]") && out.contains("effects [SPEED 3]"), out);
		out = Game.run("Alice right", "Bob right");
		// A second use straight away only reports the cooldown.
		assertTrue(out.contains("[Alice] Ability will be ready in") && out.contains("[Bob] Ability will be ready in"), out);
		// Iron Will in the second slot alone still shows less blood.
		Game.nextHit();
		out = Game.run("Alice hit Carol", "wait 10", "particles");
		assertTrue(out.contains("DRIP_LAVA 1\n"), out);
	}
}
