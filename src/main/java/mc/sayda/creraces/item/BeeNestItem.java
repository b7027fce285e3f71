/*
 * Registers one item that stacks to 1, with no behavior beyond the plain Item.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:bee_nest, handed out by GiveSkinsProcedure; it is in no creative tab.
 */
@CreracesModElements.ModElement.Tag
public class BeeNestItem extends CreracesModElements.ModElement {
	/**
	 * Bound by the registry to the name "bee_nest" set in ItemCustom.
	 */
	@ObjectHolder("creraces:bee_nest")
	public static final Item block = null;
	public BeeNestItem(CreracesModElements instance) {
		super(instance, 1611);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The null argument leaves it out of every creative tab.
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("bee_nest");
		}
	}
}
