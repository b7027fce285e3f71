/*
 * Registers a plain item in the misc tab with stacks of up to 64. It is built from the supplier
 * queued in initElements, and the static holder is only set after registration.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.CreracesMiscItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:essence, the icon of the misc tab.
 */
@CreracesModElements.ModElement.Tag
public class EssenceItem extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:essence")
	public static final Item block = null;
	public EssenceItem(CreracesModElements instance) {
		super(instance, 1608);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Uses the misc tab and allows 64 per stack, so it behaves like an ordinary material
			// item.
			super(new Item.Properties().func_200916_a(CreracesMiscItemGroup.tab).func_200917_a(64));
			setRegistryName("essence");
		}
	}
}
