/*
 * Keeps fixed stat numbers on an item stack for nine items. For each one, the "apValue" in the
 * compound from func_196082_o is rewritten to a set value only when it differs, and some items
 * also carry "ahValue" or "crValue". With no usable itemstack entry, the call returns without
 * touching anything.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.item.AncientShardActiveItem;
import mc.sayda.creraces.item.AncientShardItem;
import mc.sayda.creraces.item.CrystalRoseItem;
import mc.sayda.creraces.item.CursedTomeItem;
import mc.sayda.creraces.item.OrbHellfireItem;
import mc.sayda.creraces.item.PlasmaWandItem;
import mc.sayda.creraces.item.RohansCandleItem;
import mc.sayda.creraces.item.VoidEyeItem;
import mc.sayda.creraces.item.VoidTearItem;

import net.minecraft.item.ItemStack;

public
class APScalingItemValuesProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("itemstack") == null) {
			// Only an absent key is logged; a key with a null value returns quietly.
			if (!dependencies.containsKey("itemstack"))
				CreracesMod.LOGGER.warn("Failed to load dependency itemstack for procedure APScalingItemValues!");
			return;
		}

		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

		// Both keys are checked separately, so a CrystalRose stack with apValue 15 but ahValue 3
		// has only ahValue rewritten, to 15.
		if (itemstack.func_77973_b() == CrystalRoseItem.block) {
			if (itemstack.func_196082_o().func_74769_h("apValue") != 15) {
				itemstack.func_196082_o().func_74780_a("apValue", 15);
			}
			if (itemstack.func_196082_o().func_74769_h("ahValue") != 15) {
				itemstack.func_196082_o().func_74780_a("ahValue", 15);
			}
		}
		// Single-key items are matched by reference against their item field. For example, a
		// PlasmaWand stack with apValue 10 becomes 25, and at 25 nothing is written.
		if (itemstack.func_77973_b() == PlasmaWandItem.block && itemstack.func_196082_o().func_74769_h("apValue") != 25) {
			itemstack.func_196082_o().func_74780_a("apValue", 25);
		}
		if (itemstack.func_77973_b() == AncientShardItem.block && itemstack.func_196082_o().func_74769_h("apValue") != 15) {
			itemstack.func_196082_o().func_74780_a("apValue", 15);
		}
		// The active shard is held at 60, distinct from the 15 used for AncientShardItem above.
		if (itemstack.func_77973_b() == AncientShardActiveItem.block && itemstack.func_196082_o().func_74769_h("apValue") != 60) {
			itemstack.func_196082_o().func_74780_a("apValue", 60);
		}
		// apValue 30 and crValue 15 are compared and written independently.
		if (itemstack.func_77973_b() == OrbHellfireItem.block) {
			if (itemstack.func_196082_o().func_74769_h("apValue") != 30) {
				itemstack.func_196082_o().func_74780_a("apValue", 30);
			}
			if (itemstack.func_196082_o().func_74769_h("crValue") != 15) {
				itemstack.func_196082_o().func_74780_a("crValue", 15);
			}
		}
		if (itemstack.func_77973_b() == CursedTomeItem.block && itemstack.func_196082_o().func_74769_h("apValue") != 35) {
			itemstack.func_196082_o().func_74780_a("apValue", 35);
		}
		if (itemstack.func_77973_b() == RohansCandleItem.block && itemstack.func_196082_o().func_74769_h("apValue") != 15) {
			itemstack.func_196082_o().func_74780_a("apValue", 15);
			// ahValue 5 is written only alongside an apValue rewrite, so a stack already at
			// apValue 15 keeps its current ahValue.
			itemstack.func_196082_o().func_74780_a("ahValue", 5);
		}
		// VoidTear is held at 5 and VoidEye below at 75.
		if (itemstack.func_77973_b() == VoidTearItem.block && itemstack.func_196082_o().func_74769_h("apValue") != 5) {
			itemstack.func_196082_o().func_74780_a("apValue", 5);
		}
		if (itemstack.func_77973_b() == VoidEyeItem.block && itemstack.func_196082_o().func_74769_h("apValue") != 75) {
			itemstack.func_196082_o().func_74780_a("apValue", 75);
		}
	}
}
