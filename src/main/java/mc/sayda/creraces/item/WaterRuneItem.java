package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.AndroidUpgradesTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:water_rune. Held while MonolithTopUpdateProcedure runs, it makes the block a
 * water monolith, and each use wears it by 10, so it has durability.
 */
@CreracesModElements.ModElement.Tag
public class WaterRuneItem extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:water_rune")
	public static final Item block = null;
	public WaterRuneItem(CreracesModElements instance) {
		super(instance, 1512);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AndroidUpgradesTabItemGroup.tab).func_200918_c(100));
			setRegistryName("water_rune");
		}
	}
}
