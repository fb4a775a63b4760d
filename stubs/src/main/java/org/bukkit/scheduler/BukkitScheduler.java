// Stand-in for the Bukkit API: repeating tasks by ticks, run only when the console host advances time.
package org.bukkit.scheduler;

import host.ConsoleHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		final Runnable runnable;
		final long period;
		long next;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private int lastId;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, ConsoleHost.tick + Math.max(delay, 1), period));
		return lastId;
	}

	/** An unknown id is ignored. */
	public void cancelTask(int id) {
		tasks.remove(id);
	}

	/** The host's tick: runs each task that is due; an exception in one is printed. */
	public void runTick(long tick) {
		for (Map.Entry<Integer, Task> e : new ArrayList<>(tasks.entrySet())) {
			Task t = e.getValue();
			if (tasks.get(e.getKey()) == t && t.next <= tick) {
				t.next += t.period;
				try {
					t.runnable.run();
				} catch (RuntimeException ex) {
					ConsoleHost.error("task " + e.getKey(), ex);
				}
			}
		}
	}
}
