// Stand-in for the Bukkit API: a scoreboard team, its entries (player names) and options.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Team {

	public enum Option {
		NAME_TAG_VISIBILITY
	}

	public enum OptionStatus {
		ALWAYS, NEVER
	}

	private final String name;
	private final Set<String> entries = new HashSet<>();
	private final Map<Option, OptionStatus> options = new HashMap<>();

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
		options.put(option, status);
	}

	public OptionStatus getOption(Option option) {
		return options.getOrDefault(option, OptionStatus.ALWAYS);
	}
}
