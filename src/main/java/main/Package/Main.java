/*
 * Plugin entry point that holds the shared game state as static fields, read and changed by the
 * listeners and utilities. onEnable publishes the instance, sets the lobby state, sets up config
 * and location storage, binds the commands and registers the listeners.
 */
package main.Package;

import combat.Package.DamageListener;
import combat.Package.HealListener;
import combat.Package.HookBlockListener;

import command.Package.CMD_builder;
import command.Package.CMD_setEscapeBlockLoc;
import command.Package.CMD_setRoundSpawn;
import command.Package.CMD_setgenerator;
import command.Package.CMD_setlobby;
import command.Package.CMD_start;
import command.Package.CMD_test;

import countdown.Package.Countdown;

import gameplay.Package.EscapeBlockListener;
import gameplay.Package.PalletListener;

import generator.Package.GeneratorListener;

import java.util.ArrayList;

import listener.Package.BlockListener;
import listener.Package.ItemInteractInHandListener;
import listener.Package.JoinLeaveListener;
import listener.Package.MovementListener;
import listener.Package.OnlineListener;
import listener.Package.StuffListener;

import manager.Package.FileManager;
import manager.Package.LocationManager;
import manager.Package.VanillaTeamUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import perk.Manager.Package.PerkInvListener;

import team.Package.TeamListener;

public class Main extends JavaPlugin {
	
	/**
	 * Set first in onEnable and used as the owning plugin for scheduled tasks.
	 */
	public static Main instance;
	public static Gamestate state;
	
	/**
	 * Null until onEnable creates it.
	 */
	public static ArrayList<Player> alive;
	/**
	 * Colored chat prefix put before game broadcasts and messages.
	 */
	public static String pr = "§7[§6DBM§7]§a ";
	public static String tc = "§3 ";
	
	public static FileManager fm;
	public static LocationManager lm;
	public static Countdown cd;
	public static Utils utils;

	/**
	 * Team lists of Player objects shared by the listeners; setNewLobby empties them, and either
	 * one becoming empty in game ends the round.
	 */
	public static ArrayList<Player> KILLER = new ArrayList<Player>();
	public static ArrayList<Player> SURVIVER = new ArrayList<Player>();
	
	/**
	 * Player names, not objects, allowed to place blocks and to break them in the lobby.
	 */
	public static ArrayList<String> builder = new ArrayList<String>();

	public static int minPlayer = 2;
	public static int maxPlayer = 5;
	
	public int lobbycd = 3;
	
	public int gamestartcd = 3;
	
	public int gamecd = 1500;
	
	public int restartcd = 10;
	
	public void onEnable() {
		instance = this;
		
		utils = new Utils();
		state = Gamestate.LOBBY;
		
		alive = new ArrayList<>();
		
		fm = new FileManager();
		lm = new LocationManager();
		cd = new Countdown();

		FileManager.setup();
		FileManager.addDefaults();
		
		// Copies the defaults added above into the saved config before writing it.
		FileManager.get().options().copyDefaults(true);
		FileManager.saveCfg();
		
		lm.saveCfg();
		
		//Set Commands
        getCommand("setlobby").setExecutor(new CMD_setlobby());
        // Each name must be declared in the plugin's plugin.yml, or getCommand returns null and
        // the line throws.
        getCommand("start").setExecutor(new CMD_start());
        getCommand("test").setExecutor(new CMD_test());
        getCommand("builder").setExecutor(new CMD_builder());
        getCommand("setgen").setExecutor(new CMD_setgenerator());
        getCommand("setplayerstart").setExecutor(new CMD_setRoundSpawn());
        getCommand("setescapeloc").setExecutor(new CMD_setEscapeBlockLoc());
		
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new OnlineListener(), this);
		pm.registerEvents(new StuffListener(), this);
		pm.registerEvents(new BlockListener(), this);
		pm.registerEvents(new JoinLeaveListener(), this);
		pm.registerEvents(new ItemInteractInHandListener(), this);
		pm.registerEvents(new DamageListener(), this);
		pm.registerEvents(new TeamListener(), this);
		pm.registerEvents(new HookBlockListener(), this);
		pm.registerEvents(new EscapeBlockListener(), this);
		pm.registerEvents(new MovementListener(), this);
		pm.registerEvents(new GeneratorListener(), this);
		pm.registerEvents(new PalletListener(), this);
		pm.registerEvents(new PerkInvListener(), this);
		pm.registerEvents(new HealListener(), this);
		
		VanillaTeamUtils.registerNewTeam();
	}
}
