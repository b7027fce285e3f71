// Stand-in for the host (Minecraft 1.16.5): a plain inventory of a fixed number of slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
	private final List<ItemStack> items;

	public Inventory(int size) {
		this.items = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a));
	}

	public ItemStack func_70301_a(int index) {
		return items.get(index);
	}

	public void func_70299_a(int index, ItemStack stack) {
		items.set(index, stack);
	}

	public void func_70296_d() {
	}
}
