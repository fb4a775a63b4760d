/*
 * Starts the lobby countdown on request, but only once at least Main.minPlayer players are online.
 */
package command.Package;

import countdown.Package.Countdown;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_start implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		// The countdown checks the teams itself.
		if (Bukkit.getOnlinePlayers().size() < Main.minPlayer) {
			sender.sendMessage(Main.pr + "§cAt least §6" + Main.minPlayer + " §cplayers are needed to start.");
		} else {
			Countdown.startLobbyCD();
		}
		return true;
	}
}
