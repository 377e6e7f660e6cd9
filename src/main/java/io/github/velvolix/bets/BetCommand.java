/*
 * Runs a coin-flip bet for a player against their Vault economy balance. Any call with arguments
 * first checks, then resets, a per-player cooldown kept in the plugin's shared map, so even
 * malformed or unaffordable bets start it. A numeric amount within the balance is then either
 * withdrawn or deposited, scaled by a configured multiplier. The result message is sent 24 ticks
 * later on the main thread.
 */
package io.github.velvolix.bets;

import java.util.SplittableRandom;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class BetCommand implements CommandExecutor {
	private Main plugin;
	BukkitScheduler scheduler = Bukkit.getScheduler();
	private final Economy econ;

	public BetCommand(Economy econ, Main plugin) {
		this.econ = econ;
		this.plugin = plugin;
	}
	SplittableRandom rand = new SplittableRandom();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    String bet = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gambleMessage"));
	    String betSet = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gambleSetMessage"));
	    String cantAfford = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("cantAffordMessage"));
	    String wonBet = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("wonMessage"));
	    String lostBet = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("lostMessage"));
	    String incorrectUsage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("incorrectUsage"));
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if(args.length != 0) {
				// The map stores each player's cooldown expiry as an epoch-millisecond timestamp.
				if(plugin.cooldown.containsKey(player)) {
					if(plugin.cooldown.get(player) > System.currentTimeMillis()) {
						long timeRemaining = (plugin.cooldown.get(player) - System.currentTimeMillis());
						// Integer division truncates, so 2900 ms remaining is shown as 0 seconds.
						int intRemaining = (int) (timeRemaining/1000);
						player.sendMessage("You must wait " + intRemaining + " seconds!");
						return true;
					}
				}
				// With commandCooldown 5, the stored expiry is now plus 5000 ms.
				plugin.cooldown.put(player, System.currentTimeMillis()+(plugin.getConfig().getInt("commandCooldown")*1000));
			     
			}


			if (args.length == 0) {
				player.sendMessage(bet);

			} else if (args[0].matches("(?:\\d*\\.)?\\d+")) {
				
				// The regex only admits unsigned forms like "5", ".5" or "2.50", so negative
				// amounts and "5." fall through to the usage message.
				if (Double.valueOf(args[0]) <= econ.getBalance(player)) {
					player.sendMessage(betSet + " $" + args[0]);
				}

				
				if (Double.valueOf(args[0]) > econ.getBalance(player)) {
					player.sendMessage(cantAfford + " $" + args[0]);
					
					
					
				} else if (rand.nextBoolean()) {
					// A true flip means a loss, with roughly even odds.
					double withdrawamount = Double.parseDouble(args[0]);
					// With 10 staked and betLostMultiplier 1.5, 15 is withdrawn, though the
					// balance check compared only the unscaled 10.
					econ.withdrawPlayer(player, (withdrawamount * plugin.getConfig().getDouble("betLostMultiplier")));
					// Announce the result after a short delay
					scheduler.scheduleSyncDelayedTask(plugin, new Runnable() {
						@Override
						public void run() {

							// The multiplier is re-read when the task runs, so a config reload
							// during the delay changes the shown figure.
							player.sendMessage(lostBet + " $" + (withdrawamount * plugin.getConfig().getDouble("betLostMultiplier")));
						}

					}, 24L);
				} else {
					double depositamount = Double.parseDouble(args[0]);
					econ.depositPlayer(player, (depositamount * plugin.getConfig().getDouble("betWonMultiplier")));
					scheduler.scheduleSyncDelayedTask(plugin, new Runnable() {
						@Override
						public void run() {

							player.sendMessage(wonBet + " $" + (depositamount * plugin.getConfig().getDouble("betWonMultiplier")));

						}
					}, 24L);
				}

			} else {
				player.sendMessage(incorrectUsage);
			}
		}
		// True is returned on every path, so Bukkit never prints usage, and non-player senders get
		// no reply.
		return true;

	}

}
