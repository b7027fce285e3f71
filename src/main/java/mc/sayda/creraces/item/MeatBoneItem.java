/*
 * Registers a plain item in the legacy tab with stacks of up to 64. The item is built from the
 * queued supplier, and the holder field is set by name after registration.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.CreracesLegacyTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:meat_bone, the icon of the legacy tab.
 */
@CreracesModElements.ModElement.Tag
public class MeatBoneItem extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:meat_bone")
	public static final Item block = null;
	public MeatBoneItem(CreracesModElements instance) {
		super(instance, 1610);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The legacy tab and a stack limit of 64; the item has no behaviour of its own.
			super(new Item.Properties().func_200916_a(CreracesLegacyTabItemGroup.tab).func_200917_a(64));
			setRegistryName("meat_bone");
		}
	}
}
