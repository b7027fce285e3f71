/*
 * Registers a plain item in the special items tab that holds one per stack. It is built from the
 * supplier queued in initElements, and its static holder is filled only after registration.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.SpecialItemsTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:item_storage, the icon of the special items tab.
 */
@CreracesModElements.ModElement.Tag
public class ItemStorageItem extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:item_storage")
	public static final Item block = null;
	public ItemStorageItem(CreracesModElements instance) {
		super(instance, 1609);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Single-item stacks, the same limit as the shop items that share this tab.
			super(new Item.Properties().func_200916_a(SpecialItemsTabItemGroup.tab).func_200917_a(1));
			setRegistryName("item_storage");
		}
	}
}
