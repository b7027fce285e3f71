/*
 * During common setup, registers a brewing recipe that turns a stack of Items.field_151068_bn plus
 * the ingredient checked in isIngredient into one EnergyPotionItem.block.
 */
package mc.sayda.creraces;

import mc.sayda.creraces.item.EnergyPotionItem;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@CreracesModElements.ModElement.Tag
public class EnergyPotionRecipeBrewingRecipe extends CreracesModElements.ModElement {
    public EnergyPotionRecipeBrewingRecipe(CreracesModElements instance) {
        // sortid 1461 places this element after lower-numbered ones in the sorted element list.
        super(instance, 1461);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
    }

    public static class CustomBrewingRecipe implements IBrewingRecipe {
        @Override
        public boolean isInput(ItemStack input) {
            // Only the item is compared, so any stack of Items.field_151068_bn qualifies whatever
            // other data it carries.
            return input.func_77973_b() == Items.field_151068_bn;
        }

        @Override
        public boolean isIngredient(ItemStack ingredient) {
            return ingredient.func_77973_b() == Blocks.field_196608_cF.func_199767_j();
        }

        @Override
        public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            // Both stacks are checked again, so a mismatched pair falls through to
            // ItemStack.field_190927_a; a match yields a fresh stack that keeps nothing from the
            // input.
            if (isInput(input) && isIngredient(ingredient)) {
                return new ItemStack(EnergyPotionItem.block);
            }
            return ItemStack.field_190927_a;
        }
    }
}
