package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.AndroidUpgradesTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:air_rune. Held while MonolithTopUpdateProcedure runs, it makes the block a
 * air monolith, and each use wears it by 10, so it has durability.
 */
@CreracesModElements.ModElement.Tag
public class AirRuneItem extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:air_rune")
	public static final Item block = null;
	public AirRuneItem(CreracesModElements instance) {
		super(instance, 1514);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AndroidUpgradesTabItemGroup.tab).func_200918_c(100));
			setRegistryName("air_rune");
		}
	}
}
