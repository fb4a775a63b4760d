/*
 * JUnit tests of the lobby, each on a new console server over a temporary plug-in folder: joining
 * and the lobby items, the setup commands and their saved places, the building rights, the login
 * limit, the start checks and the items and food players keep.
 */
package main.Package;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LobbyTest {

	/**
	 * A new folder for each test, so locations.yml holds only what that test writes.
	 */
	@TempDir
	File dir;

	@BeforeEach
	void start() throws Exception {
		Game.start(dir);
	}

	@Test
	void playersJoinAreShownAndQuit() {
		Game.arena();
		// /test reads the state and both teams straight from the plug-in.
		String out = Game.run("join Ann", "join Ben", "Ann /test", "show Ann", "show Ben", "quit Ben");
		assertTrue(out.contains("[join] [+]Ann") && out.contains("[join] [+]Ben"), out);
		assertTrue(out.contains("[Ann] [DBM] State: LOBBY, KILLER: [], SURVIVER: []"), out);
		// A new player stands at the lobby that arena set at 0 64 0, with full health and food.
		assertTrue(out.contains("[show Ben] SURVIVAL, health 20.0, food 20, walk speed 0.2, at world 0.0 64.0 0.0"), out);
		assertTrue(out.contains("inventory: 0=COMPASS \"Choose your team\" 1=CHEST \"Choose your perks\""), out);
		assertTrue(out.contains("[quit] [-]Ben"), out);
	}

	@Test
	void setupCommandsStoreTheirPlacesOverARestart() throws Exception {
		// Ann at 3 64 4 sets the lobby, generator 10 and spawn 4 there, then escape block 2 at 40
		// 64 41.
		Game.run("join Ann", "Ann move 3 64 4", "Ann /setlobby", "Ann /setgen 10", "Ann /setplayerstart 4", "Ann move 40 64 41",
				"Ann /setescapeloc 2");
		assertTrue(Files.readString(dir.toPath().resolve("Minigame/locations.yml")).contains("Generator10"));
		// Starting again over the same folder reloads locations.yml and config.yml from disk.
		Game.start(dir);
		assertTrue(Game.run("join Ben", "show Ben").contains("at world 3.0 64.0 4.0"));
		// The block place was stored as the whole number 3.
		assertEquals(3, Main.lm.getBlockLocation("Generator10").getX());
		assertEquals(4, Main.lm.getLocation("RoundStartSpawn4").getZ());
		assertEquals(41, Main.lm.getBlockLocation("EscapeBlock2").getZ());
		// PigHealth reads back its default of 10.
		assertEquals(10, manager.Package.FileManager.get().getInt("PigHealth"));
	}

	@Test
	void setupCommandsAnswerWithTheirUsage() {
		String out = Game.run("join Ann", "Ann /setgen 11", "Ann /setgen", "Ann /setplayerstart x", "Ann /setescapeloc", "Ann /setescapeloc 3");
		// The out-of-range 11 gets the plug-in's own usage with the prefix; the missing number
		// gets the plain usage from plugin.yml.
		assertTrue(out.contains("[Ann] [DBM] /setgen [1-10]") && out.contains("[Ann] /setgen [1-10]"), out);
		assertTrue(out.contains("[Ann] /setplayerstart [1-4]"), out);
		// A missing number gives the plain usage, number 3 the prefixed one from
		// CMD_setEscapeBlockLoc.
		assertTrue(out.contains("[Ann] /setescapeloc [1-2]") && out.contains("[Ann] [DBM] /setescapeloc [1-2]"), out);
		assertEquals(null, Main.lm.getBlockLocation("Generator11"));
	}

	@Test
	void onlyBuildersPlaceAndBreakInTheLobby() {
		Game.arena();
		// Ann has not run /builder yet, so her stone is not placed.
		assertTrue(Game.run("join Ann", "Ann place 1 64 1 stone", "block 1 64 1").endsWith("AIR\n"));
		assertTrue(Game.run("Ann /builder", "Ann place 1 64 1 stone", "block 1 64 1").endsWith("STONE\n"));
		// Ben never ran /builder, so his break leaves the stone.
		assertTrue(Game.run("join Ben", "Ben break 1 64 1", "block 1 64 1").endsWith("STONE\n"));
		assertTrue(Game.run("Ann break 1 64 1", "block 1 64 1").endsWith("AIR\n"));
	}

	@Test
	void theSixthLoginInTheLobbyIsRefused() {
		Game.arena();
		// Admin has quit after arena, so F is the sixth player online and the first refused.
		String out = Game.run("join A", "join B", "join C", "join D", "join E", "join F");
		assertTrue(out.contains("[F] login refused: [DBM] The lobby is full."), out);
		assertFalse(out.contains("[E] login refused"), out);
	}

	@Test
	void startNeedsPlayersAndTeams() {
		Game.arena();
		// One player is below the minimum of two.
		assertTrue(Game.run("join Ann", "Ann /start").contains("[Ann] [DBM] At least 2 players are needed to start."));
		// With two players the countdown runs but finds no killer.
		assertTrue(Game.run("join Ben", "Ann /start").contains("[broadcast] [DBM] Nobody is playing killer."));
		// Ann takes the killer wool in slot 3 while Ben has no team, so the game stays in the
		// lobby.
		String out = Game.run("Ann right", "Ann click 3", "Ann /start", "wait 100", "Ann /test");
		assertTrue(out.contains("Everbody have to choose a Team"), out);
		assertTrue(out.contains("State: LOBBY, KILLER: [Ann], SURVIVER: []"), out);
	}

	@Test
	void playersKeepTheirItemsAndFood() {
		Game.arena();
		// Both the drop and the food change to 3 are cancelled by StuffListener.
		String out = Game.run("join Ann", "Ann drop", "Ann food 3", "show Ann");
		assertTrue(out.contains("food 20,") && out.contains("0=COMPASS"), out);
	}
}
