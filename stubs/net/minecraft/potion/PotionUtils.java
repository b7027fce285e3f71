// Stand-in for the host (Minecraft 1.16.5): the potion type a stack holds, kept in its "Potion" tag.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

public class PotionUtils {
	public static Potion func_185191_c(ItemStack stack) {
		return stack.func_77942_o() ? Potion.func_185168_a(stack.func_77978_p().func_74779_i("Potion")) : Potions.field_185229_a;
	}

	public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
		if (potion == Potions.field_185229_a)
			stack.func_196082_o().func_82580_o("Potion");
		else
			stack.func_196082_o().func_74778_a("Potion", potion.getRegistryName().toString());
		return stack;
	}
}
