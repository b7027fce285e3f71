/*
 * During common setup, registers a brewing recipe that applies WaterResistancePotion.potionType to
 * one of three items when it carries Potions.field_185233_e and the ingredient is
 * WaterResistanceMixItem.block. The output keeps the input's item type, following the same pattern
 * as RevealingRecipeBrewingRecipe with a different ingredient and result.
 */
package mc.sayda.creraces;

import mc.sayda.creraces.item.WaterResistanceMixItem;
import mc.sayda.creraces.potion.WaterResistancePotion;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@CreracesModElements.ModElement.Tag
public class WaterResistanceNeedleRecipeBrewingRecipe extends CreracesModElements.ModElement {
    public WaterResistanceNeedleRecipeBrewingRecipe(CreracesModElements instance) {
        // sortid 268 is the lowest among the elements shown, so this one comes first in the sorted
        // list.
        super(instance, 268);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
    }

    public static class CustomBrewingRecipe implements IBrewingRecipe {
        @Override
        public boolean isInput(ItemStack input) {
            Item inputItem = input.func_77973_b();
            // Both the item and the potion value must match; a stack of one of the three items
            // holding any other potion value is refused.
            return (inputItem == Items.field_151068_bn || inputItem == Items.field_185155_bH || inputItem == Items.field_185156_bI)
                    && PotionUtils.func_185191_c(input) == Potions.field_185233_e;
        }

        @Override
        public boolean isIngredient(ItemStack ingredient) {
            // Matches the mod item held in WaterResistanceMixItem.block, so that field must be set
            // before brewing checks run.
            return ingredient.func_77973_b() == WaterResistanceMixItem.block;
        }

        @Override
        public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            if (isInput(input) && isIngredient(ingredient)) {
                // The output item follows the input, so Items.field_185156_bI in gives
                // Items.field_185156_bI out with WaterResistancePotion.potionType applied;
                // anything else returns ItemStack.field_190927_a.
                ItemStack potion = new ItemStack(input.func_77973_b());
                return PotionUtils.func_185188_a(potion, WaterResistancePotion.potionType);
            }
            return ItemStack.field_190927_a;
        }
    }
}
