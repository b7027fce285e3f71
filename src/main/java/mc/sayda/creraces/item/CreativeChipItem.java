/*
 * Registers a plain item in the android upgrades tab. The item is not built here: initElements
 * queues a supplier, and the static holder only gets a value once registration has run.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.AndroidUpgradesTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:creative_chip, the icon of the android upgrades tab.
 */
@CreracesModElements.ModElement.Tag
public class CreativeChipItem extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:creative_chip")
	public static final Item block = null;
	public CreativeChipItem(CreracesModElements instance) {
		super(instance, 1602);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Sets the android upgrades tab and allows stacks of up to 64, where the core items
			// beside it allow one per stack.
			super(new Item.Properties().func_200916_a(AndroidUpgradesTabItemGroup.tab).func_200917_a(64));
			setRegistryName("creative_chip");
		}
	}
}
