// Stand-in for Bukkit's scheduler: with no ticks, a delayed task runs at once.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		task.run();
	}
}
