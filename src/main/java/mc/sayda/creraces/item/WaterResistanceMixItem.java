/*
 * Queues a plain stackable item with no behaviour of its own; brewing matches it by the registry
 * name set here.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Water resistance mix: the brewing ingredient of WaterResistanceNeedleRecipeBrewingRecipe.
 */
@CreracesModElements.ModElement.Tag
public class WaterResistanceMixItem extends CreracesModElements.ModElement {
	/**
	 * Null until Forge injects the registered item, so the brewing recipe and other callers must
	 * read it only after item registration.
	 */
	@ObjectHolder("creraces:water_resistance_mix")
	public static final Item block = null;

	public WaterResistanceMixItem(CreracesModElements instance) {
		super(instance, 266);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78038_k).func_200917_a(64));
			setRegistryName("water_resistance_mix");
		}
	}
}
