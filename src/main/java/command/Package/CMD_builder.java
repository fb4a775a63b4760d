/*
 * Toggles the sending player's name in Main.builder, which LobbyTest shows is what lets a player
 * place and break blocks in the lobby; console senders are refused. A second /builder takes the
 * name out again.
 */
package command.Package;

import main.Package.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_builder implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		if (Main.builder.contains(p.getName())) {
			Main.builder.remove(p.getName());
			p.sendMessage(Main.pr + "You are no longer a builder.");
		} else {
			Main.builder.add(p.getName());
			p.sendMessage(Main.pr + "You are a builder now.");
		}
		return true;
	}
}
