/*
 * Debug command that tells the sending player the game state and the names on both team lists, as
 * in "State: LOBBY, KILLER: [], SURVIVER: []".
 */
package command.Package;

import java.util.ArrayList;

import main.Package.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_test implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		sender.sendMessage(Main.pr + "State: " + Main.state + ", KILLER: " + names(Main.KILLER) + ", SURVIVER: " + names(Main.SURVIVER));
		return true;
	}

	/**
	 * Turns the team's players into their names in list order, so the message shows "[Alice]"
	 * rather than the Player objects' own text.
	 */
	private static ArrayList<String> names(ArrayList<Player> team) {
		ArrayList<String> names = new ArrayList<>();
		for (Player p : team) {
			names.add(p.getName());
		}
		return names;
	}
}
