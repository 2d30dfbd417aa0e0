// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * A click on one slot of the view that a player has open. The raw slot numbers the menu's slots
 * first, then the player's own inventory; the slot is the index within the clicked inventory.
 */
public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final int rawSlot;
	private final HumanEntity whoClicked;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int rawSlot, HumanEntity whoClicked) {
		this.view = view;
		this.rawSlot = rawSlot;
		this.whoClicked = whoClicked;
	}

	public InventoryView getView() {
		return view;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public int getSlot() {
		int size = view.getTopInventory().getSize();
		return rawSlot < size ? rawSlot : rawSlot - size;
	}

	public InventoryType.SlotType getSlotType() {
		return InventoryType.SlotType.CONTAINER;
	}

	/** The item in the clicked slot, or null when it is empty. */
	public ItemStack getCurrentItem() {
		Inventory clicked = rawSlot < view.getTopInventory().getSize() ? view.getTopInventory() : view.getBottomInventory();
		return clicked.getItem(getSlot());
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
