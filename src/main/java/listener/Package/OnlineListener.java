package listener.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class OnlineListener implements Listener{
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		// One killer and maxPlayer - 1 survivors fill the teams, so a further player could pick
		// no team. A login into a running round is let in as a spectator.
		if (Main.state == Gamestate.LOBBY && Bukkit.getOnlinePlayers().size() >= Main.maxPlayer) {
			e.disallow(PlayerLoginEvent.Result.KICK_FULL, Main.pr + "§cThe lobby is full.");
		}
	}
}
