package main.Package;

import host.ConsoleHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

import manager.Package.Cooldowns;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Pig;

import perk.Manager.Package.PerkUtils;

/**
 * Drives the plug-in through the console host, as a server that starts anew for each test.
 */
public class Game {

	public static void start(File pluginsFolder) throws Exception {
		ConsoleHost.start(pluginsFolder);
		// The plug-in's own reset after a round, and what a new JVM would also forget.
		GamestateUtils.setNewLobby();
		Main.builder.clear();
		PerkUtils.playerPerks.clear();
		Cooldowns.kSpeedCD.clear();
		Cooldowns.sSprintBurstCD.clear();
		Cooldowns.sSelfCareCD.clear();
		nextHit();
	}

	/** The killer's hit delay runs in real time; this lets it pass. */
	public static void nextHit() {
		Cooldowns.kHitDelayCD.clear();
	}

	/** Runs the host's lines and returns what they printed. */
	public static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			for (String line : lines) {
				ConsoleHost.handle(line);
			}
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	/** Lobby at 0 64 0, generators at 10-19 64 0, round spawns at 5-8 64 5, escape blocks at 40-41 64 40, hooks at 20 and 22 64 20, pallets at 30 and 32 64 30. */
	public static void arena() {
		run("join Admin", "Admin /setlobby", "Admin /builder");
		for (int i = 1; i <= 10; i++) {
			run("Admin move " + (9 + i) + " 64 0", "Admin /setgen " + i);
		}
		for (int i = 1; i <= 4; i++) {
			run("Admin move " + (4 + i) + " 64 5", "Admin /setplayerstart " + i);
		}
		run("Admin move 40 64 40", "Admin /setescapeloc 1", "Admin move 41 64 40", "Admin /setescapeloc 2");
		run("Admin place 20 64 20 tripwire_hook", "Admin place 22 64 20 tripwire_hook", "Admin place 30 64 30 orange_carpet",
				"Admin place 32 64 30 orange_carpet", "quit Admin");
	}

	/** The arena with Alice as killer and Bob and Carol as survivors, after the lobby countdown. */
	public static String round() {
		arena();
		return run("join Alice", "join Bob", "join Carol", "Alice right", "Alice click 3", "Bob right", "Bob click 5", "Carol right",
				"Carol click 5", "Alice /start", "wait 61");
	}

	/** The numbers of the generator pigs, for the host's hit line. */
	public static ArrayList<Integer> pigs() {
		ArrayList<Integer> pigs = new ArrayList<>();
		for (Entity e : Bukkit.getWorld("world").getEntities()) {
			if (e instanceof Pig) {
				pigs.add(e.getEntityId());
			}
		}
		return pigs;
	}
}
