/*
 * Answers /discord with the prefix and the messages.yml text under discord, with %discord%
 * replaced by config.yml's Discord value and & codes turned into colours.
 */
package cyraro.dailyuse.commands;

import cyraro.dailyuse.Dailyuse;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /discord: sends the server's Discord invite, the Discord setting of config.yml.
 */
public class CommandDiscord implements CommandExecutor{

	private Dailyuse plugin;
	
	public CommandDiscord(Dailyuse plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		// If messages.yml lacks the discord key, getString gives null and this call throws.
		sender.sendMessage(plugin.nombre + ChatColor.translateAlternateColorCodes('&',
				" " + plugin.getMessages().getString("discord")
				.replace("%discord%", plugin.getConfig().getString("Discord"))));
		// It always returns true, so the plugin.yml usage is never shown for this command.
		return true;
	}

}
