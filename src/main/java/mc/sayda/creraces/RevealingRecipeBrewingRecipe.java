/*
 * During common setup, registers a brewing recipe that applies RevealingPotion.potionType to one
 * of three items when it carries Potions.field_185233_e and the ingredient is
 * Items.field_151061_bv. Unlike the fixed-output recipes, the result keeps the item type of the
 * input.
 */
package mc.sayda.creraces;

import mc.sayda.creraces.potion.RevealingPotion;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@CreracesModElements.ModElement.Tag
public class RevealingRecipeBrewingRecipe extends CreracesModElements.ModElement {
    public RevealingRecipeBrewingRecipe(CreracesModElements instance) {
        super(instance, 1170);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
    }

    public static class CustomBrewingRecipe implements IBrewingRecipe {
        @Override
        public boolean isInput(ItemStack input) {
            Item inputItem = input.func_77973_b();
            // Accepts any of the three items, but only when PotionUtils.func_185191_c reports
            // Potions.field_185233_e; the same item with another potion value is rejected.
            return (inputItem == Items.field_151068_bn || inputItem == Items.field_185155_bH || inputItem == Items.field_185156_bI)
                    && PotionUtils.func_185191_c(input) == Potions.field_185233_e;
        }

        @Override
        public boolean isIngredient(ItemStack ingredient) {
            return ingredient.func_77973_b() == Items.field_151061_bv;
        }

        @Override
        public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            if (isInput(input) && isIngredient(ingredient)) {
                // A new stack of the input's own item keeps which of the three went in, so
                // Items.field_185155_bH in gives Items.field_185155_bH out; only
                // RevealingPotion.potionType is then applied, and no other data of the input is
                // copied.
                ItemStack potion = new ItemStack(input.func_77973_b());
                return PotionUtils.func_185188_a(potion, RevealingPotion.potionType);
            }
            return ItemStack.field_190927_a;
        }
    }
}
