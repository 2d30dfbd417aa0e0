/*
 * Builds a 45-slot chest menu for one player that shows their skeleton, creeper, zombie and player
 * kill counts, and handles clicks inside it. The counts are read from the plugin config under
 * "Players.<uuid>". crearInventario fills the named items, the navigation buttons and a decorative
 * border from the "Inventory.page-2" settings, then opens the menu. clickearInventario1 recognises
 * the menu by its colour-stripped title, cancels the click so nothing can be taken out, and
 * dispatches on the raw slot number. Its back and next buttons open the Inventario and
 * InventoryRewards menus, and the rewards menu's back button reopens this one, so the pages chain
 * together.
 */
package cyraro.dailyuse.eventos;

import cyraro.dailyuse.Dailyuse;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryKills implements Listener{

	/**
	 * Plugin instance that supplies the config, the messages file and the chat prefix; both
	 * methods read the config from it on every call, so edited values take effect the next time
	 * the menu is built or clicked.
	 */
	public Dailyuse plugin;
	
	public InventoryKills(Dailyuse plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Creates a fresh inventory on every call, so the counts shown are the stored ones at the
	 * moment of opening. Slots use the 0–44 numbering of a five-row chest: 13 player kills, 20
	 * skeletons, 22 creepers, 24 zombies, 18 back, 26 next, 40 exit; the click handler below
	 * relies on exactly these numbers. Every material key goes through Material.matchMaterial, so
	 * it has to name a material that method recognises.
	 */
	public void crearInventario(Player jugador)
	{
		FileConfiguration c = plugin.getConfig();
		int cantidadesqueletos;
		int cantidadcreepers;
		int cantidadzombies;
		int cantidadplayers;
		// This title is what the click handler matches on, so changing "Inventory.page-2.title2"
		// changes which open views it treats as this menu.
		Inventory inv = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-2.title2")));
		List<String> lore = new ArrayList<String>();
		
		
		/*------------------------------------------------------------------------*/
		/*					ITEM PARA MOSTRAR ESQUELETOS KILLED					  */
		/*------------------------------------------------------------------------*/
		
		ItemStack item = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-2.item")));
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-2.item-name")));
		lore = new ArrayList<String>();
		// Each configured lore line gets the count appended to its end before colour codes are
		// translated; for example a line "&7Total: " with a stored 12 becomes "&7Total: 12". A
		// player with no stored key gets "0" appended instead.
		if(c.contains("Players."+jugador.getUniqueId()+".esqueletoskills"))
		{
			// Read with getInt here, while the other three counts are read as text and parsed with
			// Integer.valueOf, which needs the stored value to be a plain integer.
			cantidadesqueletos = c.getInt("Players."+jugador.getUniqueId()+".esqueletoskills");
			lore = c.getStringList("Inventory.page-2.item-lore");
			for(int i = 0; i < lore.size(); i++)
			{
				lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i) + cantidadesqueletos));
			}
			meta.setLore(lore);
			item.setItemMeta(meta);
			inv.setItem(20, item);
		}
		else
		{
			lore = c.getStringList("Inventory.page-2.item-lore");
			for(int i = 0; i < lore.size(); i++)
			{
				lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i) + "0"));
			}
			meta.setLore(lore);
			item.setItemMeta(meta);
			inv.setItem(20, item);
		}
		
		/*------------------------------------------------------------------------*/
		/*					ITEM PARA MOSTRAR CREEPERS KILLED					  */
		/*------------------------------------------------------------------------*/
		
		item = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-2.item2")));
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-2.item2-name")));
		lore = new ArrayList<String>();
		if(c.contains("Players."+jugador.getUniqueId()+".creeperskills"))
		{
			cantidadcreepers = Integer.valueOf((c.getString("Players."+jugador.getUniqueId()+".creeperskills")));
			lore = c.getStringList("Inventory.page-2.item2-lore");
			for(int i = 0; i < lore.size(); i++)
			{
				lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i) + cantidadcreepers));
			}
			meta.setLore(lore);
			item.setItemMeta(meta);
			inv.setItem(22, item);
		}
		else
		{
			lore = c.getStringList("Inventory.page-2.item2-lore");
			for(int i = 0; i < lore.size(); i++)
			{
				lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i) + "0"));
			}
			meta.setLore(lore);
			item.setItemMeta(meta);
			inv.setItem(22, item);
		}
		
		/*------------------------------------------------------------------------*/
		/*					ITEM PARA MOSTRAR ZOMBIES KILLED					  */
		/*------------------------------------------------------------------------*/
		item = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-2.item3")));
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-2.item3-name")));
		lore = new ArrayList<String>();
		
		if(c.contains("Players."+jugador.getUniqueId()+".zombiekills"))
		{
			cantidadzombies = Integer.valueOf((c.getString("Players."+jugador.getUniqueId()+".zombiekills")));
			lore = c.getStringList("Inventory.page-2.item3-lore");
			for(int i = 0; i < lore.size(); i++)
			{
				lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i) + cantidadzombies));
			}
			meta.setLore(lore);
			item.setItemMeta(meta);
			inv.setItem(24, item);
			
		}
		else
		{
			lore = c.getStringList("Inventory.page-2.item3-lore");
			for(int i = 0; i < lore.size(); i++)
			{
				lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i) + "0"));
			}
			meta.setLore(lore);
			item.setItemMeta(meta);
			inv.setItem(24, item);
		}
		/*------------------------------------------------------------------------*/
		/*					ITEM PARA VOLVER ATRÁS								  */
		/*------------------------------------------------------------------------*/
		item = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-2.item-previouspage")));
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-2.item-previouspage-name")));
		lore = new ArrayList<String>();
		lore = c.getStringList("Inventory.page-2.item-previouspage-lore");
		for(int i = 0; i < lore.size(); i++)
		{
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		inv.setItem(18, item);
		/*------------------------------------------------------------------------*/
		/*					ITEM PARA SALIR										  */
		/*------------------------------------------------------------------------*/
		ItemStack e = new ItemStack(Material.matchMaterial(c.getString("Inventory.item-exit")));
		meta = e.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.item-exit-name")));
		lore = new ArrayList<String>();
		lore = c.getStringList("Inventory.item-exit-lore");
		for(int i = 0; i < lore.size(); i++)
		{
			// "%player%" in the exit lore becomes the player's name; replaceAll treats its first
			// argument as a regex, and this one contains no special characters, so it matches as
			// literal text.
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i).replaceAll("%player%", jugador.getName())));
		}
		meta.setLore(lore);
		e.setItemMeta(meta);
		inv.setItem(40, e);
		/*------------------------------------------------------------------------*/
		/*					ITEM PARA MOSTRAR KILLS DE OTROS JUGADORES			  */
		/*------------------------------------------------------------------------*/
		item = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-2.item4")));
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-2.item4-name")));
		lore = new ArrayList<String>();
		
		// The player-versus-player count goes in slot 13, centred in the second row above the
		// three mob counts.
		if(c.contains("Players."+jugador.getUniqueId()+".jugadorkills"))
		{
			cantidadplayers = Integer.valueOf((c.getString("Players."+jugador.getUniqueId()+".jugadorkills")));
			lore = c.getStringList("Inventory.page-2.item4-lore");
			for(int i = 0; i < lore.size(); i++)
			{
				lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i) + cantidadplayers));
			}
			meta.setLore(lore);
			item.setItemMeta(meta);
			inv.setItem(13, item);
			
		}
		else
		{
			lore = c.getStringList("Inventory.page-2.item4-lore");
			for(int i = 0; i < lore.size(); i++)
			{
				lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i) + "0"));
			}
			meta.setLore(lore);
			item.setItemMeta(meta);
			inv.setItem(13, item);
		}
		/*------------------------------------------------------------------------*/
		/*					ITEM PARA AVANZAR DE PÁGINA							  */
		/*------------------------------------------------------------------------*/
		ItemStack n = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-2.item-nextpage")));
		meta = n.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-2.item-nextpage-name")));
		lore = new ArrayList<String>();
		lore = c.getStringList("Inventory.page-2.item-nextpage-lore");
		for(int i = 0; i < lore.size(); i++)
		{
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i).replaceAll("%player%", jugador.getName())));
		}
		meta.setLore(lore);
		n.setItemMeta(meta);
		inv.setItem(26, n);
		/*------------------------------------------------------------------------*/
		/*					DECORACION DEL INVENTARIO							  */
		/*------------------------------------------------------------------------*/
		ItemStack decoracion = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-2.item-decor")));
		
		// The border starts with the whole top row, slots 0–8; the next two loops fill the bottom
		// row, 36–39 and 41–44, leaving 40 for the exit button.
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
		
		// Slots 9, 17, 27 and 35 close the side columns, while 18 and 26 stay free for the back
		// and next buttons; slot 36 was already filled by the loop above.
		inv.setItem(9, decoracion);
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
		
		// The configured title is translated and then stripped, and the view title is stripped
		// too, so the comparison ignores colour and format codes on both sides.
		String nombre = ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-2.title2"));
		String nombreM = ChatColor.stripColor(nombre);
		
		
		if(ChatColor.stripColor(event.getView().getTitle()).equals(nombreM))
		{
			// Every branch under the title match cancels the event, including clicks on empty or
			// meta-less slots, so no item can be moved in or out of this menu.
			if(event.getCurrentItem() != null && event.getSlotType() != null && event.getCurrentItem().getType() != Material.AIR)
			{
				if(event.getCurrentItem().hasItemMeta())
				{
					Player jugador = (Player) event.getWhoClicked();
					event.setCancelled(true);
					
					// Raw slots 0–44 belong to this 45-slot menu. Clicks in the player's own
					// inventory get raw slots from 45 up, match none of the branches, and are
					// still cancelled above.
					if(event.getRawSlot() == 20)
					{
						// Showing a count needs the "dailyuse.kills" permission or operator
						// status; otherwise the "no-permission" text from the messages file is
						// sent after the plugin prefix.
						if(jugador.hasPermission("dailyuse.kills") || jugador.isOp())
						{
							int cantidadesqueletos;
							
							if(c.contains("Players."+jugador.getUniqueId()+".esqueletoskills"))
							{
								cantidadesqueletos = Integer.valueOf((c.getString("Players."+jugador.getUniqueId()+".esqueletoskills")));
								// Counts of 10 or more print with a white label and a green
								// number, and lower counts print in grey and yellow: 12 shows in
								// green, 3 in yellow. A player with no key at all gets a red 0.
								if(cantidadesqueletos >= 10)
								{
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
											" &f&lSkeletons Killed:  &a&l" + cantidadesqueletos));
									return;
								}
								jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
										" &7&lSkeletons Killed:  &e&l" + cantidadesqueletos));
							}
							else
							{
								jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', " &4&lSkeletons Killed: &c&l0"));
							}
						}
						else
						{
							FileConfiguration messages = plugin.getMessages();
							jugador.sendMessage(plugin.nombre+ChatColor.translateAlternateColorCodes('&',
									"&a " + messages.getString("no-permission")));
						}
					}
					else if(event.getRawSlot() == 22)
					{
						if(jugador.hasPermission("dailyuse.kills") || jugador.isOp())
						{

							int cantidadcreepers;
							
							if(c.contains("Players."+jugador.getUniqueId()+".creeperskills"))
							{
								// Same colour split as the skeleton case, applied to the creeper
								// counter.
								cantidadcreepers = Integer.valueOf((c.getString("Players."+jugador.getUniqueId()+".creeperskills")));
								if(cantidadcreepers >= 10)
								{
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
											" &f&lCreepers Killed:  &a&l" + cantidadcreepers));
								}
								else
								{
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
											" &7&lCreepers Killed:  &e&l" + cantidadcreepers));
								}
							}
							else
							{
								jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', " &4&lCreepers Killed: &c&l0"));
							}
						}
						else
						{
							FileConfiguration messages = plugin.getMessages();
							jugador.sendMessage(plugin.nombre+ChatColor.translateAlternateColorCodes('&',
									"&c  " + messages.getString("no-permission")));
						}
					}
					else if(event.getRawSlot() == 24)
					{
						if(jugador.hasPermission("dailyuse.kills") || jugador.isOp())
						{
							int cantidadzombies;
							
							if(c.contains("Players."+jugador.getUniqueId()+".zombiekills"))
							{
								cantidadzombies = Integer.valueOf((c.getString("Players."+jugador.getUniqueId()+".zombiekills")));
								if(cantidadzombies >= 10)
								{
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
											" &f&lZombies Killed:  &a&l" + cantidadzombies));
								}
								else
								{
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
											" &7&lZombies Killed:  &e&l" + cantidadzombies));
								}
							}
							else
							{
								jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', " &4&lZombies Killed: &c&l0"));
							}
						}
						else
						{
							FileConfiguration messages = plugin.getMessages();
							jugador.sendMessage(plugin.nombre+ChatColor.translateAlternateColorCodes('&',
									"&c  " + messages.getString("no-permission")));
							return;
						}
					}
					
					else if(event.getRawSlot() == 18)
					{
						// Builds a new Inventario and opens it, which replaces this view for the
						// player.
						Inventario inv = new Inventario(plugin);
						inv.crearInventario(jugador);
					}
					
					else if(event.getRawSlot() == 40)
					{
						jugador.closeInventory();
					}
					/*------------------------------------------------------------------------*/
					/*					EVENTO PARA PLAYER KILLS							  */
					/*------------------------------------------------------------------------*/
					else if(event.getRawSlot() == 13)
					{
						if(jugador.hasPermission("dailyuse.kills") || jugador.isOp())
						{
							int cantidadplayers;
							
							// Same lookup and 10-kill colour split as the mob counts, applied to
							// the player-kill counter.
							if(c.contains("Players."+jugador.getUniqueId()+".jugadorkills"))
							{
								cantidadplayers = Integer.valueOf((c.getString("Players."+jugador.getUniqueId()+".jugadorkills")));
								if(cantidadplayers >= 10)
								{
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
											" &f&lPlayers Killed:  &a&l" + cantidadplayers));
								}
								else
								{
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
											" &7&lPlayers Killed:  &e&l" + cantidadplayers));
								}
							}
							else
							{
								jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', " &4&lPlayers Killeds: &c&l0"));
							}
						}
						else
						{
							FileConfiguration messages = plugin.getMessages();
							jugador.sendMessage(plugin.nombre+ChatColor.translateAlternateColorCodes('&',
									"&c  " + messages.getString("no-permission")));
							return;
						}
					}
					/*------------------------------------------------------------------------*/
					/*					EVENTO PARA ABRIR INVENTARIO 3						  */
					/*------------------------------------------------------------------------*/
					else if(event.getRawSlot() == 26)
					{
						// The next button opens the rewards page built by InventoryRewards, whose
						// own back button returns here.
						InventoryRewards inv = new InventoryRewards(plugin);
						inv.crearInventario(jugador);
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
