/*
 * Builds a 45-slot rewards menu from the "Inventory.page-3" settings and handles clicks in it,
 * recognising the menu by its colour-stripped title in the same way as the kills page. Clicking
 * the reward item compares a per-player counter, named in the config, with a required quantity. If
 * the counter is high enough, that quantity is subtracted and the configured console commands run.
 * With one_reward off this can repeat on every click; with it on, it works only until a claim
 * marker is stored for the player. The back button reopens the kills page and the exit button
 * closes the view.
 */
package cyraro.dailyuse.eventos;

import cyraro.dailyuse.Dailyuse;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryRewards implements Listener{

	public Dailyuse plugin;
	
	public InventoryRewards(Dailyuse plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Slot 22 holds the reward item, 18 the back button and 40 the exit; "%player%" in every lore
	 * line is replaced with the player's name.
	 */
	public void crearInventario(Player jugador)
	{
		FileConfiguration config = plugin.getConfig();
		Inventory inv = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('&', config.getString("Inventory.page-3.title")));
		
		ItemStack item = new ItemStack(Material.matchMaterial(config.getString("Inventory.page-3.item")));
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<String>();
		
		lore = config.getStringList("Inventory.page-3.item-lore");
		for(int i = 0; i < lore.size(); i++)
		{
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i).replaceAll("%player%", jugador.getName())));
		}
		
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Inventory.page-3.item-name")));
		meta.setLore(lore);
		item.setItemMeta(meta);
		inv.setItem(22, item);
		
//		===============			PREVIOUS-PAGE				  =====================
		ItemStack n = new ItemStack(Material.matchMaterial(config.getString("Inventory.page-3.item-previouspage")));
		meta = n.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Inventory.page-3.item-previouspage-name")));
		lore = new ArrayList<String>();
		lore = config.getStringList("Inventory.page-3.item-previouspage-lore");
		for(int i = 0; i < lore.size(); i++)
		{
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i).replaceAll("%player%", jugador.getName())));
		}
		meta.setLore(lore);
		n.setItemMeta(meta);
		inv.setItem(18, n);
//		================ 		 ITEM EXIT					===========================
		ItemStack e = new ItemStack(Material.matchMaterial(config.getString("Inventory.item-exit")));
		meta = e.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("Inventory.item-exit-name")));
		lore = new ArrayList<String>();
		lore = config.getStringList("Inventory.item-exit-lore");
		for(int i = 0; i < lore.size(); i++)
		{
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i).replaceAll("%player%", jugador.getName())));
		}
		meta.setLore(lore);
		e.setItemMeta(meta);
		inv.setItem(40, e);
		
		
		// Same border as the kills page, except that slot 26 is filled too, because this page has
		// no next button.
		ItemStack decoracion = new ItemStack(Material.matchMaterial(config.getString("Inventory.page-3.item-decor")));
		for(int i = 0; i < 9; i++)
		{
			inv.setItem(i, decoracion);
		}
		for(int i = 36; i < 40; i++)
		{
			inv.setItem(i, decoracion);
		}
		for(int i = 41; i < 45; i++)
		{
			inv.setItem(i, decoracion);
		}
		
		inv.setItem(9, decoracion);
		inv.setItem(26, decoracion);
		inv.setItem(27, decoracion);
		inv.setItem(36, decoracion);
		inv.setItem(17, decoracion);
		inv.setItem(35, decoracion);
		
		jugador.openInventory(inv);
	}
	
	@EventHandler
	public void clickearInventario1(InventoryClickEvent event)
	{
		FileConfiguration c = plugin.getConfig();
		FileConfiguration messages = plugin.getMessages();
		
		String nombre = ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-3.title"));
		String nombreM = ChatColor.stripColor(nombre);
		
		
		// The match ignores colour codes on both titles, and every branch below cancels the click,
		// so items in this menu cannot be moved.
		if(ChatColor.stripColor(event.getView().getTitle()).equals(nombreM))
		{
			if(event.getCurrentItem() != null && event.getSlotType() != null && event.getCurrentItem().getType() != Material.AIR)
			{
				if(event.getCurrentItem().hasItemMeta())
				{
					Player player = (Player) event.getWhoClicked();
					event.setCancelled(true);
					
					if(event.getRawSlot() == 22)
					{
						// Claiming needs the "dailyuse.rewards.2" permission or operator status.
						if(player.hasPermission("dailyuse.rewards.2") || player.isOp())
						{
							//			========================== 	Obtener requerimiento y modificar su valor		===========
							String requirement = c.getString("Inventory.page-3.requirements");
							// The config value "requirements" names which counter under
							// "Players.<uuid>" pays for the reward. getInt gives 0 when the player
							// has no such key, so such a player passes the check below only if the
							// required quantity is 0 or less.
							int cantidad = c.getInt("Players."+player.getUniqueId()+"."+requirement);
//							Cantidad requerida
							int cantidadrequerida = c.getInt("Inventory.page-3.required-quantity");
//							Antes de dar la recompensa, registrarlo en nuestro cfg ----------
							if(cantidad >= cantidadrequerida)
							{
								// Example: a counter of 25 and a required quantity of 10 pass the
								// check, and the counter drops to 15. With one_reward false, a
								// second click passes again and leaves 5, and a third is refused.
								if(c.getBoolean("Inventory.page-3.one_reward") == false)
								{
									// The required quantity is taken off the counter, and saved,
									// before any reward command runs.
									c.set("Players."+player.getUniqueId()+"."+requirement, cantidad - cantidadrequerida);
									plugin.saveConfig();
									ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
									List<String> commands = c.getStringList("Inventory.page-3.commands");
									for(int i = 0; i < commands.size(); i++)
									{
										// A line starting with "msg %player%" is not dispatched.
										// The text after that prefix is colour-translated and
										// sent to the player as chat.
										if(commands.get(i).startsWith("msg %player%"))
										{
											player.sendMessage(ChatColor.translateAlternateColorCodes('&', commands.get(i).substring("msg %player%".length()).trim().replace("%player%", player.getName())));
											continue;
										}
										// Every other line runs as a console command with
										// "%player%" replaced by the player's name.
										Bukkit.dispatchCommand(console, commands.get(i).replace("%player%", player.getName()));
									}
								}
								else
								{
									// With one_reward true, a "rewards-claim" key under the
									// player's entry marks the reward as taken. The command loop
									// below stores it with the player's name, and once the key
									// exists every later click only gets the already-claimed
									// message.
									if(!c.contains("Players."+player.getUniqueId()+".rewards-claim"))
									{
										c.set("Players."+player.getUniqueId()+"."+requirement, cantidad - cantidadrequerida);
										ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
										List<String> commands = c.getStringList("Inventory.page-3.commands");
										for(int i = 0; i < commands.size(); i++)
										{
											if(commands.get(i).startsWith("msg %player%"))
											{
												commands.add("msg &a&l%player% &7Has llegado a " + cantidadrequerida + " de kills, por eso te has ganado una recompensa");
												player.sendMessage(ChatColor.translateAlternateColorCodes('&', commands.get(i).substring("msg %player%".length()).trim().replace("%player%", player.getName())));
												Bukkit.dispatchCommand(console, commands.get(i).replace("%player%", player.getName()));
												c.set("Players."+player.getUniqueId()+".rewards-claim", player.getName());
												plugin.saveConfig();
												continue;
											}
											
											Bukkit.dispatchCommand(console, commands.get(i).replace("%player%", player.getName()));
											c.set("Players."+player.getUniqueId()+".rewards-claim", player.getName());
											plugin.saveConfig();
										}
									}
									else
									{
										player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYa has recogido esta recompensa"));
									}
									
								}
							}
							else
							{
								// This fixed message is sent whenever the counter is below the
								// required quantity, whichever counter the config names.
								player.sendMessage(plugin.nombre+ChatColor.translateAlternateColorCodes('&', "&c No has matado suficientes zombies"));
							}
						}
						else
						{
							player.sendMessage(plugin.nombre+ChatColor.translateAlternateColorCodes('&', "&c  " + messages.getString("no-permission")));
						}
					}
					else if(event.getRawSlot() == 18)
					{
						// Reopens the kills page as a fresh instance, so it shows the counts as
						// they stand after any claim.
						InventoryKills inv = new InventoryKills(plugin);
						inv.crearInventario(player);
					}
					else if(event.getRawSlot() == 40)
					{
						player.closeInventory();
					}
				}
				else
				{
					event.setCancelled(true);
				}
			}
			else
			{
				event.setCancelled(true);
			}
		}
	}
	
}
