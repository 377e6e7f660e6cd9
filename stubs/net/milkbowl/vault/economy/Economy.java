// Stand-in for Vault's Economy and an economy plug-in: a new player has $100.
package net.milkbowl.vault.economy;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Economy extends HashMap<Player, Double> {
	public double getBalance(Player player) {
		return getOrDefault(player, 100.0);
	}

	public void withdrawPlayer(Player player, double amount) {
		depositPlayer(player, -amount);
	}

	public void depositPlayer(Player player, double amount) {
		put(player, getBalance(player) + amount);
	}
}
