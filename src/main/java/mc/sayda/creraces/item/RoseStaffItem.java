/*
 * Queues a plain item with stack size 1 and a null group, with no use or tick behaviour of its
 * own.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:rose_staff, handed out by GiveSkinsProcedure; it is in no creative tab.
 */
@CreracesModElements.ModElement.Tag
public class RoseStaffItem extends CreracesModElements.ModElement {
	/**
	 * Null until Forge injects the registered item under creraces:rose_staff.
	 */
	@ObjectHolder("creraces:rose_staff")
	public static final Item block = null;
	public RoseStaffItem(CreracesModElements instance) {
		super(instance, 1612);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("rose_staff");
		}
	}
}
