/*
 * Runs the three timed phases of a round as Bukkit repeating tasks that fire every 20 ticks: a
 * lobby countdown that starts the game, a game countdown that ends it, and a restart countdown
 * that returns to the lobby. Each phase counts its static duration down in place and cancels its
 * own task through the id kept in lobbycd, gamecd or restartcd. The lobby phase hands off to
 * startGameCD and GamestateUtils.startGame, and the restart phase cancels the game task before it
 * begins. Because the tasks use up the durations, reloadCDDatas must run before another round to
 * restore them and clear the started flags.
 */
package countdown.Package;

import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Countdown {
	
	/**
	 * Guard flags that stop a second call from scheduling a duplicate lobby or restart task; only
	 * reloadCDDatas sets them back to false.
	 */
	public static boolean lobbystartet = false;
	public static boolean restartstartet = false;
	
	/**
	 * Task ids returned by the scheduler, kept so each run() can cancel its own task.
	 */
	static int lobbycd;
	static int gamecd;
	static int restartcd;
	
	/**
	 * Remaining seconds per phase, decremented by the tasks themselves; reloadCDDatas restores
	 * these same starting values.
	 */
	static int lobbyDuration = 3;
	static int ingameDuration = 25*60;
	static int restartDuration = 10;
	
	public static void reloadCDDatas() {
		lobbystartet = false;
		restartstartet = false;
		
		lobbyDuration = 3;
		ingameDuration = 25*60;
		restartDuration = 10;
	}
	
	public static void startLobbyCD() {
		
		// Refuses to start unless every player is in a team, and gives a separate message when the
		// killer list is empty.
		if(!GamestateUtils.checkAllPlayerInTeam()) {
			if(Main.KILLER.size() == 0) {
				Utils.sendBroad(Main.pr+"\u00A7cNobody is playing killer.");
			}
			else {
				Utils.sendBroad(Main.pr+"\u00A7cEverbody have to choose a Team, befor the round can start.");
			}
			return;
		}
		
		if(!lobbystartet) {
			lobbystartet = true;
			lobbycd = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
			@Override
			public void run() {
				if(lobbyDuration >= 1) {
					// With lobbyDuration starting at 3, the first three ticks announce 3, 2 and 1
					// and set every player's XP level to that number, and the fourth tick sees 0.
					if(lobbyDuration == 5 || lobbyDuration == 3 || lobbyDuration == 2 ||  lobbyDuration == 1) {
						if(lobbyDuration != 1) {
							Bukkit.broadcastMessage(Main.pr+"\u00A7aThe game starts in \u00A76"+lobbyDuration+" \u00A7aseconds.");
						}
						else {
							Bukkit.broadcastMessage(Main.pr+"\u00A7aThe game starts in \u00A76"+lobbyDuration+" \u00A7asecond.");
						}
						for(Player all : Bukkit.getOnlinePlayers())
						{
							all.setLevel(lobbyDuration);
						}
					}
					  
				}
				else if(lobbyDuration <= 0) {
					
					// The decrement below still runs after cancelling, leaving lobbyDuration at -1
					// until reloadCDDatas resets it.
					Bukkit.getScheduler().cancelTask(lobbycd);
			        
					startGameCD();
					GamestateUtils.startGame();
				}
				
				lobbyDuration--;
				}
			
			}, 0, 20);
		}
	}
	
	public static void startGameCD() {
		
			// 25*60 = 1500 one-second ticks, with a warning at 30 and the end of the game at 0.
			gamecd = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
			@Override
			public void run() {
				if(ingameDuration == 30) {
					Utils.sendBroad(Main.pr+"§7The game ends in §c30 §7seconds.");
				}
				if(ingameDuration == 0) {
					GamestateUtils.endGame();
					Bukkit.getScheduler().cancelTask(gamecd);
				}
				
				ingameDuration--;
			}
		
			}, 0, 20);
	}
	
	public static void startRestartCD() {
		
		if(!restartstartet) {
			restartstartet = true;
			// Stops the game countdown so it cannot reach 0 and call endGame while the restart
			// runs.
			Bukkit.getScheduler().cancelTask(gamecd);
			restartcd = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
			@Override
			public void run() {
				if(restartDuration >= 1) {
					// Starting from 10, ticks 10 to 6 are silent, 5 to 1 announce and set XP
					// levels, and the eleventh tick reaches 0 and calls setNewLobby.
					if(restartDuration == 5 || restartDuration == 4 || restartDuration == 3 || restartDuration == 2 || restartDuration == 1) {
						Bukkit.broadcastMessage(Main.pr+"§7The Game restarts in §c"+restartDuration+" §7seconds.");
						for(Player all : Bukkit.getOnlinePlayers())
						{
							all.setLevel(restartDuration);
						}
					}
				}
				else if(restartDuration <= 0) {
					Bukkit.getScheduler().cancelTask(restartcd);
					GamestateUtils.setNewLobby();
				}
				
				restartDuration--;
				}
			
			}, 0, 20);
		}
	}
}
