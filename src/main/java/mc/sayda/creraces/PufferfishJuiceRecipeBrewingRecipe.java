/*
 * During common setup, registers a brewing recipe where a stack of Items.field_151068_bn with the
 * mod's PufferfishJuiceMixItem.block as ingredient yields one PufferfishJuiceItem.block.
 */
package mc.sayda.creraces;

import mc.sayda.creraces.item.PufferfishJuiceItem;
import mc.sayda.creraces.item.PufferfishJuiceMixItem;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@CreracesModElements.ModElement.Tag
public class PufferfishJuiceRecipeBrewingRecipe extends CreracesModElements.ModElement {
    public PufferfishJuiceRecipeBrewingRecipe(CreracesModElements instance) {
        // sortid 709 places it after WaterResistanceNeedleRecipeBrewingRecipe (268) and before the
        // other recipe elements shown.
        super(instance, 709);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
    }

    public static class CustomBrewingRecipe implements IBrewingRecipe {
        @Override
        public boolean isInput(ItemStack input) {
            return input.func_77973_b() == Items.field_151068_bn;
        }

        @Override
        public boolean isIngredient(ItemStack ingredient) {
            // Matches the mod item held in PufferfishJuiceMixItem.block, so that field must be set
            // before brewing checks run.
            return ingredient.func_77973_b() == PufferfishJuiceMixItem.block;
        }

        @Override
        public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            // A match gives a fresh PufferfishJuiceItem.block stack with nothing copied from the
            // input; otherwise ItemStack.field_190927_a.
            if (isInput(input) && isIngredient(ingredient)) {
                return new ItemStack(PufferfishJuiceItem.block);
            }
            return ItemStack.field_190927_a;
        }
    }
}
