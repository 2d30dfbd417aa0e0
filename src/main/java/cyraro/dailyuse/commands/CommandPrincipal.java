/*
 * Handles the plugin's main command for players. With no argument or an unknown one it prints a
 * help list; otherwise the first argument selects version, kills, reload or one of three inventory
 * views. Console senders are refused before any argument is read. The kills report reads
 * per-player counters from the plugin config under Players.<uuid>, while the permission-denied and
 * reload texts come from the plugin's separate messages configuration. Reload refreshes both
 * configurations through the plugin, and the inventory subcommands pass the player to a new
 * Inventario, InventoryKills or InventoryRewards object.
 */
package cyraro.dailyuse.commands;

import cyraro.dailyuse.Dailyuse;
import cyraro.dailyuse.eventos.Inventario;
import cyraro.dailyuse.eventos.InventoryKills;
import cyraro.dailyuse.eventos.InventoryRewards;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Registered as a Bukkit CommandExecutor. It keeps no per-call state, so each invocation reads
 * both configurations afresh from the plugin.
 */
public class CommandPrincipal implements CommandExecutor{

	/**
	 * Shared plugin instance that supplies both configurations, the version text, the nombre chat
	 * prefix and the reload methods.
	 */
	private Dailyuse plugin;
	
	public CommandPrincipal(Dailyuse plugin) {
		this.plugin = plugin;
	}

	/**
	 * Returns false only for non-player senders, which lets Bukkit print the command's usage text.
	 * Every player path returns true, including an unmatched language or a denied permission.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		// Console and command-block senders are rejected here because every branch below needs a
		// Player for messages, permission checks and the UUID-keyed config paths.
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.RED + " No puedes ejecutar comandos desde la consola");
			return false;
		}
		
		Player player = (Player) sender;
		
		// Both configurations are captured once per call. The reload branch reads messages again
		// through the plugin instead of using this local.
		FileConfiguration config = plugin.getConfig();
		FileConfiguration messages = plugin.getMessages();
		
		//dl version
		if (args.length > 0) {
			// Subcommand names are matched case-insensitively, so KILLS and kills take the same
			// branch. Anything unmatched falls through to the help list.
			if (args[0].equalsIgnoreCase("version")) {
				
				// The reply language comes from the config's Lenguage value. Only es and en
				// produce a message; any other value sends nothing but still ends with return
				// true.
				if (config.getString("Lenguage").equals("es")){	
			    player.sendMessage(plugin.nombre + ChatColor.
			    		translateAlternateColorCodes('&',
						" &7La version del plugin es &e" + plugin.version));
				}else if (config.getString("Lenguage").equals("en")) {
					player.sendMessage(plugin.nombre + ChatColor.
				    		translateAlternateColorCodes('&',
							" &7The plugin version is &e" + plugin.version));
					return true;
				}
						
	}else
		if (args[0].equalsIgnoreCase("kills")) {
			
			// Access is granted if the player has the node or is an operator. Otherwise only the
			// no-permission text is sent and the whole report is skipped.
			if (!player.hasPermission("dailyuse.kills") && !player.isOp()) {
				player.sendMessage(plugin.nombre +
						ChatColor.translateAlternateColorCodes('&',
						"&a " + messages.getString("no-permission")));
				
			}else {
			
				// Each counter is stored under Players.<uuid>.<key>. It is read as a string and
				// parsed, so a non-numeric stored value makes Integer.valueOf throw
				// NumberFormatException.
				if (config.contains("Players." + player.getUniqueId() + ".zombiekills")) {
					int cantidadzombies = Integer
							.valueOf(config.getString("Players." + player.getUniqueId() + ".zombiekills"));
					// The header and blank spacer are printed only inside the zombie block, once
					// in each of its three outcomes, so the report always opens with them.
					if (cantidadzombies >= 10) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&1&l-------------&4&l[&cYour Kills&4&l]&1&l--------------"));
						player.sendMessage(ChatColor.
								translateAlternateColorCodes('&',
								"&a"));
						player.sendMessage(ChatColor.
								translateAlternateColorCodes('&',
								" &f&lZombies Killed:  &a&l" + cantidadzombies ));
					}
							
						// The two checks are complementary, so exactly one line is sent. For
						// example, 10 kills shows a white label with a green number, and 9 kills
						// shows a gray label with a yellow number.
						if (cantidadzombies < 10) {
							player.sendMessage(ChatColor.translateAlternateColorCodes('&',
									"&1&l-------------&4&l[&cYour Kills&4&l]&1&l--------------"));
							player.sendMessage(ChatColor.
									translateAlternateColorCodes('&',
									"&a"));
							player.sendMessage(ChatColor.
									translateAlternateColorCodes('&',
									" &7&lZombies Killed:  &e&l" + cantidadzombies ));
						}
							
				} else {
					// A missing key is shown as a red zero without any read, so no parsing happens
					// for players who have no counter yet.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&1&l-------------&4&l[&cYour Kills&4&l]&1&l--------------"));
					player.sendMessage(ChatColor.
							translateAlternateColorCodes('&',
							"&a"));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							" &4&lZombies Killed: &c&l0"));
				}
				
				// The skeleton, creeper, spider, cave spider and enderman blocks repeat the zombie
				// pattern with their own config keys and label text, but without the header.
				if (config.contains("Players." + player.getUniqueId() + ".esqueletoskills")) {
					int cantidadesqueletos = Integer
							.valueOf(config.getString("Players." + player.getUniqueId() + ".esqueletoskills"));
					if (cantidadesqueletos >= 10) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								" &f&lSkeletons Killed:  &a&l" + cantidadesqueletos ));
					}
							
						if (cantidadesqueletos < 10) {
							player.sendMessage(ChatColor.translateAlternateColorCodes('&',
									" &7&lSkeletons Killed:  &e&l" + cantidadesqueletos ));
						}
							
				} else {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							" &4&lSkeletons Killed: &c&l0"));
				}
				if (config.contains("Players." + player.getUniqueId() + ".creeperskills")) {
					int cantidadcreepers = Integer
							.valueOf(config.getString("Players." + player.getUniqueId() + ".creeperskills"));
					if (cantidadcreepers >= 10) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								" &f&lCreepers Killed:  &a&l" + cantidadcreepers ));
					}
							
						if (cantidadcreepers < 10) {
							player.sendMessage(ChatColor.translateAlternateColorCodes('&',
									" &7&lCreepers Killed:  &e&l" + cantidadcreepers ));
						}
							
				} else {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							" &4&lCreepers Killed: &c&l0"));
				}
				// This key text is matched literally against the stored config path. Its two
				// occurrences must stay identical so that the contains check and the read agree.
				if (config.contains("Players." + player.getUniqueId() +
						".ara\u00ef\u00bf\u00bdaskills")) {
					int cantidadspiders = Integer
							.valueOf(config.getString("Players." + player.getUniqueId() + ".ara\u00ef\u00bf\u00bdaskills"));
					if (cantidadspiders >= 10) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								" &f&lSpiders Killed:  &a&l" + cantidadspiders ));
					}
							
						if (cantidadspiders < 10) {
							player.sendMessage(ChatColor.
									translateAlternateColorCodes('&',
									" &7&lSpiders Killed:  &e&l" + cantidadspiders ));
						}
							
				} else {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							" &4&lSpiders Killed: &c&l0"));
				}
				if (config.contains("Players." + player.getUniqueId() + ".cavespiderkills")) {
					int cantidadcavespiders = Integer.valueOf(
							config.getString("Players." + player.getUniqueId() + ".cavespiderkills"));
					if (cantidadcavespiders >= 10) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								" &f&lCave Spiders Killed:  &a&l" + cantidadcavespiders ));
					}
						
						if (cantidadcavespiders < 10) {
							player.sendMessage(ChatColor.
									translateAlternateColorCodes('&',
									" &7&lCave Spiders Killed:  &e&l" + cantidadcavespiders ));
						}
						
				} else {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							" &4&lCave Spiders Killed: &c&l0"));
				}
				
					if (config.contains("Players." + player.getUniqueId() + ".endermanskills")) {
						int cantidadendermans = Integer.valueOf(
								config.getString("Players." + player.getUniqueId() + ".endermanskills"));
						if (cantidadendermans >= 10) {
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
									" &f&lEndermans Killed:  &a&l" + cantidadendermans ));
						}
						if (cantidadendermans < 10) {
							player.sendMessage(ChatColor.
									translateAlternateColorCodes('&',
									" &7&lEndermans Killed:  &e&l" + cantidadendermans ));
						}
	
					}else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								" &4&lEndermans Killed: &c&l0"));
					}
					
					// The players block comes last because it also prints the closing spacer and
					// footer line, again in each of its three outcomes.
					if (config.contains("Players." + player.getUniqueId() + ".jugadorkills")) {
						int cantidadplayers = Integer.valueOf(config.getString("Players." + player.getUniqueId() + ".jugadorkills"));
						if (cantidadplayers >= 10) {
							player.sendMessage(ChatColor.translateAlternateColorCodes('&',
									" &f&lPlayers Killed:  &a&l" + cantidadplayers ));
							player.sendMessage(ChatColor.
									translateAlternateColorCodes('&',
									"&a"));
							player.sendMessage(ChatColor.translateAlternateColorCodes('&',
									"&1&l-------------&4&l[&cYour Killsd&4&l]&1&l--------------"));
						}
						
						
						if (cantidadplayers < 10) {
							player.sendMessage(ChatColor.
									translateAlternateColorCodes('&',
									" &7&lPlayers Killed:  &e&l" + cantidadplayers ));
							player.sendMessage(ChatColor.
									translateAlternateColorCodes('&',
									"&a"));
							player.sendMessage(ChatColor.translateAlternateColorCodes('&',
									"&1&l-------------&4&l[&cYour Kills&4&l]&1&l--------------"));
						}
					} else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								" &4&lPlayers Killeds: &c&l0"));
						player.sendMessage(ChatColor.
								translateAlternateColorCodes('&',
								"&a"));
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&1&l+------------&4&l[&cYour Kills&4&l]&1&l-------------+"));
				}
			}
					
				} else if (args[0].equalsIgnoreCase("reload")) {
					if (!player.hasPermission("dailyuse.reload") && !player.isOp()) {
					player.sendMessage(plugin.nombre + ChatColor.
							translateAlternateColorCodes('&',"&c  " + messages.getString("no-permission")));
					
				} else {
					// Both files are reloaded before the confirmation is sent, so the reply text
					// comes from the reloaded messages.
					plugin.reloadConfig();
					plugin.reloadMessages();
					player.sendMessage(plugin.nombre + ChatColor.
							translateAlternateColorCodes('&',"&a " + plugin.getMessages().getString("reload-message")));
					
				}
			} else if (args[0].equalsIgnoreCase("inventory")) {
				// All three inventory subcommands check the same dailyuse.inventory node, and
				// operators are always allowed.
				if (player.hasPermission("dailyuse.inventory") || player.isOp()) {
					// A new view object is built with the plugin on each call, and crearInventario
					// receives the player. The early return true skips the end-of-method return.
					Inventario inv = new Inventario(plugin);
					inv.crearInventario(player);
					return true;
				}else {
					player.sendMessage(plugin.nombre + ChatColor.
							translateAlternateColorCodes('&', messages.getString("no-permission")));
				}
			}else if (args[0].equalsIgnoreCase("inventory1")) {
				if (player.hasPermission("dailyuse.inventory") || player.isOp()) {
					InventoryKills inv = new InventoryKills(plugin);
					inv.crearInventario(player);
					return true;
				}else {
					player.sendMessage(plugin.nombre +
							ChatColor.translateAlternateColorCodes
							('&', messages.getString("no-permission")));
				}
			}else if (args[0].equalsIgnoreCase("inventory2")) {
				if (player.hasPermission("dailyuse.inventory") || player.isOp()) {
					InventoryRewards inv = new InventoryRewards(plugin);
					inv.crearInventario(player);
					return true;
				}else {
					player.sendMessage(plugin.nombre + ChatColor.
							translateAlternateColorCodes('&',
							"&c  " + messages.getString("no-permission")));
				}
				
			} else {
				// An unrecognised first argument prints the same help list as a bare /dl, so both
				// blocks must be edited together when the commands change.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&1+-----------------&6&l[&b&lDailyuse&6&l]&1--------------------+"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&c/dl version &7to see the plugin version"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&c/spawn &7to go to server spawn"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&c/setspawn &7to set the spawn"));
				player.sendMessage(ChatColor.
						translateAlternateColorCodes('&',
						"&c/discord &7to see the server discord"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&c/dl reload &7to load the config"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&c/dl kills &7to you have killeds"));
				player.sendMessage(ChatColor.
						translateAlternateColorCodes('&',
						"&1+-----------------&6&l[&b&lDailyuse&6&l]&1--------------------+"));
				return true; 
			}
		} else {
			// With no arguments, the help list is shown instead of an error, and the method
			// returns true so Bukkit adds no usage text.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&1+-----------------&6&l[&b&lDailyuse&6&l]&1--------------------+"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&c/dl version &7to see the plugin version"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&c/spawn &7to go to server spawn"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&c/setspawn &7to set the spawn"));
			player.sendMessage(ChatColor.
					translateAlternateColorCodes('&',
					"&c/discord &7to see the server discord"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&c/dl reload &7to load the config"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&c/dl kills &7to you have killeds"));
			player.sendMessage(ChatColor.
					translateAlternateColorCodes('&',
					"&1+-----------------&6&l[&b&lDailyuse&6&l]&1--------------------+"));
			return true; 

		}

		// Reached by the branches that do not return early: the es version reply, denied
		// permissions, the kills report and reload.
		return true;
	
	
		}

}
