package cyraro.dailyuse.eventos;

import cyraro.dailyuse.Dailyuse;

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

/**
 * Listener for the 45-slot first menu page: a next-page button at 26, which opens the kills page,
 * and exit at 40. It is recognised by its configured title.
 */
public class Inventario implements Listener{

	public Dailyuse plugin;
	
	public Inventario(Dailyuse plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Builds and opens the first page. The click handler acts on the same slot numbers.
	 */
	public void crearInventario(Player jugador)
	{
		FileConfiguration c = plugin.getConfig();
		Inventory inv = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-1.title")));
		
//		===============			NEXT-PAGE				  =====================
		ItemStack n = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-1.item-nextpage")));
		ItemMeta meta = n.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-1.item-nextpage-name")));
		List<String> lore = c.getStringList("Inventory.page-1.item-nextpage-lore");
		for(int i = 0; i < lore.size(); i++)
		{
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i).replaceAll("%player%", jugador.getName())));
		}
		meta.setLore(lore);
		n.setItemMeta(meta);
		inv.setItem(26, n);
//		================ 		 ITEM EXIT					===========================
		ItemStack e = new ItemStack(Material.matchMaterial(c.getString("Inventory.item-exit")));
		meta = e.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.item-exit-name")));
		lore = c.getStringList("Inventory.item-exit-lore");
		for(int i = 0; i < lore.size(); i++)
		{
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i).replaceAll("%player%", jugador.getName())));
		}
		meta.setLore(lore);
		e.setItemMeta(meta);
		inv.setItem(40, e);
		
		ItemStack decoracion = new ItemStack(Material.matchMaterial(c.getString("Inventory.page-1.item-decor")));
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
		// This page has no previous-page button, so slot 18 gets decoration.
		inv.setItem(18, decoracion);
		inv.setItem(27, decoracion);
		inv.setItem(17, decoracion);
		inv.setItem(35, decoracion);
		
		jugador.openInventory(inv);
	}
	
	@EventHandler
	public void clickearInventario(InventoryClickEvent event)
	{
		FileConfiguration c = plugin.getConfig();
		String nombreM = ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', c.getString("Inventory.page-1.title")));
		
		// Same title matching as the other pages. Every click in this view is cancelled.
		if(ChatColor.stripColor(event.getView().getTitle()).equals(nombreM))
		{
			event.setCancelled(true);
			if(event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta())
			{
				Player jugador = (Player) event.getWhoClicked();
				if(event.getRawSlot() == 26)
				{
					InventoryKills inv = new InventoryKills(plugin);
					inv.crearInventario(jugador);
				}
				else if(event.getRawSlot() == 40)
				{
					jugador.closeInventory();
				}
			}
		}
	}
	
}
