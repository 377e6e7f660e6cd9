/*
 * Registers the bet command's executor, giving it the economy service loaded from Bukkit and this
 * plugin, which holds a map from player to long.
 */
package io.github.velvolix.bets;

import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	HashMap<Player, Long> cooldown = new HashMap<>();

	@Override
	public void onEnable() {
		getCommand("bet").setExecutor(new BetCommand(Bukkit.getServicesManager().load(Economy.class), this));
	}
}
