// Stand-in of the server's part: the one player who acts from the console.
package standin;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Acts as the console's player: messages, teleports and opened menus are printed to the given
 * stream, permissions are only those added, and an open menu sits above a fixed 36-slot own
 * inventory.
 */
public class ConsolePlayer implements Player {

	private final String name;
	private final PrintStream out;
	private final Set<String> permissions = new HashSet<>();
	private boolean op;
	private Location location;
	private final Inventory inventory = new Inventory(36, "inventory");
	private InventoryView openInventory;

	public ConsolePlayer(String name, Location location, PrintStream out) {
		this.name = name;
		this.location = location;
		this.out = out;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	/** The menu the player has open, or null. */
	public InventoryView getOpenInventory() {
		return openInventory;
	}

	/** The player's own inventory, below any menu that opens. */
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	@Override
	public Player getKiller() {
		// Always null, unlike Bukkit, which gives the player who killed this one.
		return null;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		out.println(name + " moved to " + location.getWorld().getName() + " " + location.getX() + " "
				+ location.getY() + " " + location.getZ());
		return true;
	}

	/** Opens the menu and prints its title, then each slot whose item has a name or lore. */
	@Override
	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory, this.inventory);
		out.println("menu opened: " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null && item.hasItemMeta()) {
				ItemMeta meta = item.getItemMeta();
				out.println("  " + slot + " " + item.getType() + " " + meta.getDisplayName() + " " + meta.getLore());
			}
		}
		return openInventory;
	}

	@Override
	public void closeInventory() {
		if (openInventory != null) {
			openInventory = null;
			out.println("menu closed");
		}
	}
}
