/*
 * Enables the plug-in. It copies config.yml and messages.yml into the data folder when they are
 * absent, binds the four command names to their executors, and registers the four listeners. Each
 * executor and listener is given this instance. They read settings through getConfig and texts
 * through getMessages, which is loaded on first use.
 */
package cyraro.dailyuse;

import cyraro.dailyuse.commands.CommandDiscord;
import cyraro.dailyuse.commands.CommandPrincipal;
import cyraro.dailyuse.commands.CommandSpawn;
import cyraro.dailyuse.eventos.ContadorKills;
import cyraro.dailyuse.eventos.Inventario;
import cyraro.dailyuse.eventos.InventoryKills;
import cyraro.dailyuse.eventos.InventoryRewards;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of the plug-in: sets the commands and registers the menus' and the kill counter's
 * listeners. Texts are kept in messages.yml, counters and menus in config.yml.
 */
public class Dailyuse extends JavaPlugin{

	public String nombre = ChatColor.translateAlternateColorCodes('&', "&6&l[&b&lDailyuse&6&l]");
	public String version;
	private FileConfiguration messages;
	
	@Override
	public void onEnable() {
		version = getDescription().getVersion();
		saveDefaultConfig();
		// saveResource with replace set to false would only warn about a file that already exists,
		// so the check skips the call and leaves an edited messages.yml as it is.
		if (!new File(getDataFolder(), "messages.yml").exists()) {
			saveResource("messages.yml", false);
		}
		
		// Each name must be declared in plugin.yml, or getCommand gives null and enabling fails
		// here.
		getCommand("dl").setExecutor(new CommandPrincipal(this));
		getCommand("spawn").setExecutor(new CommandSpawn(this));
		// Both spawn commands use the same executor class, which branches on the command name, so
		// these two instances share nothing but the plug-in.
		getCommand("setspawn").setExecutor(new CommandSpawn(this));
		getCommand("discord").setExecutor(new CommandDiscord(this));
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Inventario(this), this);
		pm.registerEvents(new InventoryKills(this), this);
		pm.registerEvents(new InventoryRewards(this), this);
		pm.registerEvents(new ContadorKills(this), this);
	}
	
	/**
	 * Loaded on the first call, and the same object is returned afterwards until reloadMessages
	 * replaces it.
	 */
	public FileConfiguration getMessages() {
		if (messages == null) {
			reloadMessages();
		}
		return messages;
	}
	
	public void reloadMessages() {
		// Builds a new configuration from the file on disk, so callers still holding the old
		// object keep the old texts.
		messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
	}

}
