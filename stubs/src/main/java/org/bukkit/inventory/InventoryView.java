// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.inventory;

/** The menu that a player has open, with the title it was created with, above the player's own inventory. */
public class InventoryView {

	private final Inventory topInventory;
	private final Inventory bottomInventory;

	public InventoryView(Inventory topInventory, Inventory bottomInventory) {
		this.topInventory = topInventory;
		this.bottomInventory = bottomInventory;
	}

	public Inventory getTopInventory() {
		return topInventory;
	}

	public Inventory getBottomInventory() {
		return bottomInventory;
	}

	public String getTitle() {
		return topInventory.getTitle();
	}
}
