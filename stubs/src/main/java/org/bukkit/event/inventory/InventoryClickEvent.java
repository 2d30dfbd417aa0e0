// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A click on one slot of the menu that a player has open. */
public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final int slot;
	private final HumanEntity whoClicked;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int slot, HumanEntity whoClicked) {
		this.view = view;
		this.slot = slot;
		this.whoClicked = whoClicked;
	}

	public InventoryView getView() {
		return view;
	}

	public int getSlot() {
		return slot;
	}

	public InventoryType.SlotType getSlotType() {
		return InventoryType.SlotType.CONTAINER;
	}

	/** The item in the clicked slot, or null when it is empty. */
	public ItemStack getCurrentItem() {
		return view.getTopInventory().getItem(slot);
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
