// Stand-in for a Bukkit server with Vault and an economy plug-in.
package org.bukkit;

import java.util.Arrays;

import io.github.velvolix.bets.Main;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	public static class ServicesManager {
		private final Economy economy = new Economy();

		public <T> T load(Class<T> service) {
			return service.cast(economy);
		}
	}

	private static final ServicesManager servicesManager = new ServicesManager();
	private static final Main plugin = new Main();

	static {
		plugin.onEnable();
	}

	public static BukkitScheduler getScheduler() {
		return new BukkitScheduler();
	}

	public static ServicesManager getServicesManager() {
		return servicesManager;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		// Unlike Bukkit, this stub passes null for the command and returns the executor's own
		// result.
		return plugin.getCommand(words[0]).executor.onCommand(sender, null, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) {
		Player player = System.out::println;
		for (String commandLine : args) {
			dispatchCommand(player, commandLine);
		}
	}
}
