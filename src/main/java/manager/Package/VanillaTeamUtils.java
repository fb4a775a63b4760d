package manager.Package;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * A team on the main scoreboard that hides the name tags of its players.
 */
public class VanillaTeamUtils {

	static String teamName = "hiddenNameTags";

	public static void registerNewTeam() {
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		// The main scoreboard keeps its teams over a restart of the server.
		Team team = board.getTeam(teamName);
		if (team == null) {
			team = board.registerNewTeam(teamName);
		}
		team.setOption(Team.Option.NAME_TAG_VISIBILITY, Team.OptionStatus.NEVER);
	}

	public static void removePlayerNameTag(Player p) {
		Bukkit.getScoreboardManager().getMainScoreboard().getTeam(teamName).addEntry(p.getName());
	}

}
