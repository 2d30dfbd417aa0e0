/*
 * Serves /setspawn and /spawn from one executor, told apart by the command name. /setspawn is open
 * to a player who has the permission or is op; it writes the world name, the coordinates, yaw and
 * pitch under Spawn in config.yml and saves the file. /spawn rebuilds a Location from those keys
 * and teleports the player. All replies come from messages.yml.
 */
package cyraro.dailyuse.commands;

import cyraro.dailyuse.Dailyuse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /setspawn, which stores the player's place in config.yml, and /spawn, which goes back
 * to it. Only players can use them.
 */
public class CommandSpawn implements CommandExecutor{

	private Dailyuse plugin;
	
	public CommandSpawn(Dailyuse plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		// Any sender that is not a player, such as the console, gets the refusal in the console
		// log, and the false return makes Bukkit also send the command's usage.
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.RED + " No puedes ejecutar comandos desde la consola");
			return false;
		}
		
		Player player = (Player) sender;
		FileConfiguration c = plugin.getConfig();
		FileConfiguration messages = plugin.getMessages();
		
		if (comando.getName().equalsIgnoreCase("setspawn")) {
			// Either the permission or op status is enough to set the spawn.
			if (!player.hasPermission("dailyuse.setspawn") && !player.isOp()) {
				player.sendMessage(plugin.nombre + ChatColor.
						translateAlternateColorCodes('&', "&c  " + messages.getString("no-permission")));
				return true;
			}
			Location l = player.getLocation();
			// Stored as a world name and plain numbers; standing at 10, 70, -5 in world saves
			// world, 10.0, 70.0 and -5.0.
			c.set("Spawn.world", l.getWorld().getName());
			c.set("Spawn.x", l.getX());
			c.set("Spawn.y", l.getY());
			c.set("Spawn.z", l.getZ());
			c.set("Spawn.yaw", l.getYaw());
			c.set("Spawn.pitch", l.getPitch());
			// Saved at once, so the spawn is on disk right after the command.
			plugin.saveConfig();
			player.sendMessage(plugin.nombre + ChatColor.
					translateAlternateColorCodes('&', " " + messages.getString("spawn-set")));
		} else if (!c.contains("Spawn.world")) {
			// Only Spawn.world is checked; once it exists the spawn counts as set.
			player.sendMessage(plugin.nombre + ChatColor.
					translateAlternateColorCodes('&', " " + messages.getString("no-spawn")));
		} else {
			// Yaw and pitch are read back as doubles and narrowed to float for Location, and the
			// world is looked up by its name on each teleport.
			player.teleport(new Location(Bukkit.getWorld(c.getString("Spawn.world")), c.getDouble("Spawn.x"),
					c.getDouble("Spawn.y"), c.getDouble("Spawn.z"), (float) c.getDouble("Spawn.yaw"),
					(float) c.getDouble("Spawn.pitch")));
			player.sendMessage(plugin.nombre + ChatColor.
					translateAlternateColorCodes('&', " " + messages.getString("spawn-teleport")));
		}
		return true;
	}

}
