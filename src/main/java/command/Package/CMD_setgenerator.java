/*
 * Places generator number args[0] at the player's position through GeneratorUtils.placeGenBlock;
 * console senders are refused.
 */
package command.Package;

import generator.Package.GeneratorUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setgenerator implements CommandExecutor {

	// A missing or non-numeric number returns false, which sends the usage from plugin.yml.
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		try {
			// The player goes along so the generator code can answer them: LobbyTest shows /setgen
			// 11 answered with the prefixed usage and no Generator11 stored.
			GeneratorUtils.placeGenBlock(Integer.parseInt(args[0]), p.getLocation(), p);
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			return false;
		}
		return true;
	}
}
