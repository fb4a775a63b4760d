// Stand-in for the Bukkit API: a scoreboard team and its entries (player names); its options only change what the game client draws.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

public class Team {

	public enum Option {
		NAME_TAG_VISIBILITY
	}

	public enum OptionStatus {
		NEVER
	}

	private final String name;
	private final Set<String> entries = new HashSet<>();

	public Team(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addEntry(String entry) {
		entries.add(entry);
	}

	public boolean hasEntry(String entry) {
		return entries.contains(entry);
	}

	public void setOption(Option option, OptionStatus status) {
	}
}
