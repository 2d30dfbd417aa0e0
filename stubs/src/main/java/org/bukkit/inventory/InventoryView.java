// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.inventory;

/** The menu that a player has open, with the title it was created with. */
public class InventoryView {

	private final Inventory topInventory;

	public InventoryView(Inventory topInventory) {
		this.topInventory = topInventory;
	}

	public Inventory getTopInventory() {
		return topInventory;
	}

	public String getTitle() {
		return topInventory.getTitle();
	}
}
