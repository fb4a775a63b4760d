package command.Package;

import main.Package.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setEscapeBlockLoc implements CommandExecutor {

	// A missing or non-numeric number returns false, which sends the usage from plugin.yml.
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		int i;
		try {
			i = Integer.parseInt(args[0]);
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			return false;
		}
		// EscapeUtils places escape blocks 1 and 2 when a round starts.
		if (i >= 1 && i <= 2) {
			Main.lm.setBlockLocation("EscapeBlock" + i, p.getLocation());
			p.sendMessage(Main.pr + "You have set escape block [" + i + "].");
		} else {
			p.sendMessage(Main.pr + "§7/setescapeloc [1-2]");
		}
		return true;
	}
}
