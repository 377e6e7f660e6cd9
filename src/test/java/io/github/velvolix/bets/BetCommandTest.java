/*
 * Dispatches bet commands as a fresh player whose messages are collected with the final balance
 * appended, and checks the replies to bad, unaffordable and repeated bets.
 */
package io.github.velvolix.bets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BetCommandTest {
	private List<Object> run(String... commandLines) {
		List<Object> messages = new ArrayList<>();
		// Each call makes a new player, so it starts at the stub economy's default balance of 100.
		Player player = messages::add;
		for (String commandLine : commandLines) {
			assert Bukkit.dispatchCommand(player, commandLine);
		}
		messages.add(Bukkit.getServicesManager().load(Economy.class).getBalance(player));
		return messages;
	}

	public void testWhatIsNotABet() {
		List<Object> messages = run("bet", "bet ten");
		assert messages.equals(List.of("§eBet with /bet <amount>", "§cUse /bet <amount>", 100.0)) : messages;
		messages = run("bet 100.5");
		assert messages.equals(List.of("§cYou cannot afford $100.5", 100.0)) : messages;
	}

	public void testABet() {
		Set<Object> outcomes = new HashSet<>();
		for (int player = 0; player < 40; player++) {
			List<Object> messages = run("bet 10", "bet 10");
			// The refused second bet reports 4 or 5 seconds, so that message is removed before
			// comparing.
			assert messages.remove(2).toString().matches("You must wait [45] seconds!") : messages;
			outcomes.add(messages);
		}
		// From 100, a $10 win ends at 110 and a $10 loss ends at 90.
		assert outcomes.equals(Set.of(List.of("§eYou bet $10", "§aYou won $10.0", 110.0), List.of("§eYou bet $10", "§cYou lost $10.0", 90.0))) : outcomes;
	}
}
