// Stand-in of the server's part, not a game server: it loads the plug-in that the plugin.yml on
// the classpath names, then lets one player act from standard input, one action a line.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer implements Server {

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final World world = () -> "world";
	private final ConsoleCommandSender console;
	private final JavaPlugin plugin;
	private final ConsolePlayer player;

	/** Loads and enables the plug-in, whose data folder is plugins/NAME under the given folder. */
	public ConsoleServer(File folder, String playerName, PrintStream out) throws Exception {
		this.out = out;
		this.console = message -> out.println("[console] " + message);
		Bukkit.setServer(this);
		PluginDescriptionFile description;
		try (InputStream in = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalStateException("No plugin.yml on the classpath");
			}
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		player = new ConsolePlayer(playerName, new Location(world, 0, 64, 0, 0, 0), out);
		plugin.onEnable();
		out.println(description.getName() + " " + description.getVersion() + " enabled; " + playerName + " joined");
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public ConsolePlayer getPlayer() {
		return player;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/** Runs a command of the plug-in; any other command is the game's, printed and not run. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			out.println("game command, not run here: " + commandLine);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Clicks a raw slot of the open view (past the menu's size, the player's own inventory); null when no menu is open. */
	public InventoryClickEvent click(int slot) {
		if (player.getOpenInventory() == null) {
			out.println("no menu is open");
			return null;
		}
		InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), slot, player);
		pluginManager.callEvent(event);
		return event;
	}

	/** Puts an item with that name into a slot of the player's own inventory. */
	public void hold(int slot, Material material, String name) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		player.getInventory().setItem(slot, item);
	}

	/** An entity of that type dies, killed by the given player or by no player (null). */
	public void kill(EntityType type, Player killer) {
		pluginManager.callEvent(new EntityDeathEvent(new LivingEntity() {
			@Override
			public EntityType getType() {
				return type;
			}

			@Override
			public Player getKiller() {
				return killer;
			}
		}));
	}

	/** Carries out one line of input: /CMD, click N, hold N MATERIAL NAME, kill TYPE, op, perm NODE, tp X Y Z or console /CMD. */
	public void act(String line) {
		String[] words = line.trim().split("\\s+");
		switch (line.startsWith("/") ? "/" : words[0]) {
			case "/" -> dispatchCommand(player, line.substring(1));
			case "click" -> click(Integer.parseInt(words[1]));
			case "hold" -> hold(Integer.parseInt(words[1]), Material.valueOf(words[2].toUpperCase()),
					String.join(" ", Arrays.copyOfRange(words, 3, words.length)));
			case "kill" -> kill(EntityType.valueOf(words[1].toUpperCase()), player);
			case "op" -> player.setOp(true);
			case "perm" -> player.addPermission(words[1]);
			case "tp" -> player.teleport(new Location(world, Double.parseDouble(words[1]),
					Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0));
			case "console" -> dispatchCommand(console, line.trim().substring("console".length()).trim().replaceFirst("^/", ""));
			default -> out.println("unknown action: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: ConsoleServer PLAYER_NAME");
			System.exit(2);
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		ConsoleServer server = new ConsoleServer(new File("."), args[0], out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				try {
					server.act(line);
				} catch (RuntimeException e) {
					out.println("error: " + e);
				}
			}
		}
		server.plugin.onDisable();
		out.println("stopped");
	}
}
