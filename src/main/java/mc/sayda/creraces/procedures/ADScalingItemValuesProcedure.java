/*
 * Keeps fixed stat numbers on an item stack. For each of eight items, the number under "adValue"
 * in the compound from func_196082_o is compared with a set value and rewritten only when it
 * differs. Some items also carry "crValue" or "ahValue". A missing or null itemstack entry ends
 * the call with nothing written.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.item.AncientAxeItem;
import mc.sayda.creraces.item.AncientKeyItem;
import mc.sayda.creraces.item.BrokenBladeItem;
import mc.sayda.creraces.item.DemonEyeItem;
import mc.sayda.creraces.item.DevilTearItem;
import mc.sayda.creraces.item.MagmaRodItem;
import mc.sayda.creraces.item.MysteriousDeviceItem;
import mc.sayda.creraces.item.ScorpionChainItem;

import net.minecraft.item.ItemStack;

public class ADScalingItemValuesProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("itemstack") == null) {
			// A key mapped to null ends the call silently; only an absent key is logged.
			if (!dependencies.containsKey("itemstack"))
				CreracesMod.LOGGER.warn("Failed to load dependency itemstack for procedure ADScalingItemValues!");
			return;
		}

		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

		// Each item has its own independent if and is compared by reference with its registered
		// item field. For example, a MysteriousDevice stack holding adValue 12 is set to 30, while
		// one already at 30 is left alone.
		if (itemstack.func_77973_b() == MysteriousDeviceItem.block
				&& itemstack.func_196082_o().func_74769_h("adValue") != 30) {
			itemstack.func_196082_o().func_74780_a("adValue", 30);
		}
		if (itemstack.func_77973_b() == AncientKeyItem.block
				&& itemstack.func_196082_o().func_74769_h("adValue") != 15) {
			itemstack.func_196082_o().func_74780_a("adValue", 15);
		}
		if (itemstack.func_77973_b() == BrokenBladeItem.block
				&& itemstack.func_196082_o().func_74769_h("adValue") != 25) {
			itemstack.func_196082_o().func_74780_a("adValue", 25);
			// crValue 5 is written only together with an adValue rewrite, so a stack already at
			// adValue 25 keeps whatever crValue it holds.
			itemstack.func_196082_o().func_74780_a("crValue", 5);
		}
		if (itemstack.func_77973_b() == ScorpionChainItem.block) {
			// Here each key is compared and written on its own, so adValue 15 and ahValue 35 can
			// each be corrected independently.
			if (itemstack.func_196082_o().func_74769_h("adValue") != 15) {
				itemstack.func_196082_o().func_74780_a("adValue", 15);
			}
			if (itemstack.func_196082_o().func_74769_h("ahValue") != 35) {
				itemstack.func_196082_o().func_74780_a("ahValue", 35);
			}
		}
		if (itemstack.func_77973_b() == AncientAxeItem.block) {
			// Same per-key pattern: adValue is held at 35 and crValue at 15.
			if (itemstack.func_196082_o().func_74769_h("adValue") != 35) {
				itemstack.func_196082_o().func_74780_a("adValue", 35);
			}
			if (itemstack.func_196082_o().func_74769_h("crValue") != 15) {
				itemstack.func_196082_o().func_74780_a("crValue", 15);
			}
		}
		if (itemstack.func_77973_b() == MagmaRodItem.block
				&& itemstack.func_196082_o().func_74769_h("adValue") != 25) {
			itemstack.func_196082_o().func_74780_a("adValue", 25);
		}
		// Each remaining item holds a single adValue: 25 for MagmaRod, 5 for DevilTear and 75 for
		// DemonEye.
		if (itemstack.func_77973_b() == DevilTearItem.block
				&& itemstack.func_196082_o().func_74769_h("adValue") != 5) {
			itemstack.func_196082_o().func_74780_a("adValue", 5);
		}
		if (itemstack.func_77973_b() == DemonEyeItem.block
				&& itemstack.func_196082_o().func_74769_h("adValue") != 75) {
			itemstack.func_196082_o().func_74780_a("adValue", 75);
		}
	}
}
