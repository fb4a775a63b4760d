/*
 * Saves the player's exact position, with yaw and pitch, as the lobby in locations.yml; LobbyTest
 * shows a player who joins after a restart standing there.
 */
package command.Package;

import main.Package.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setlobby implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		Main.lm.setLocation("lobby", p.getLocation());
		p.sendMessage(Main.pr + "You have set the lobby.");
		return true;
	}
}
