/*
 * Registers a drinkable item in a vanilla creative tab. It is built as a food with no nourishment
 * so the game's eating flow consumes it, and its use action is overridden so it plays as drinking.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Health potion: brewed from any potion and an apple (HealthPotionRecipeBrewingRecipe); it is drunk.
 */
@CreracesModElements.ModElement.Tag
public class HealthPotionItem extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:health_potion")
	public static final Item block = null;

	public HealthPotionItem(CreracesModElements instance) {
		super(instance, 1412);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Zero hunger and zero saturation, and always edible, so the item can be drunk at any
			// hunger level without feeding the player.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78038_k).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0f).func_221455_b().func_221453_d()));
			setRegistryName("health_potion");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}
	}
}
