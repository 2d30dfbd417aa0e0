// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends LivingEntity {

	String getName();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
