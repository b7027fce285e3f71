/*
 * Replaces whatever a living entity holds in its main hand with a single new stack of one vanilla
 * item, then names the held stack "Orphan Obliterator" and adds six enchantments at levels 2, 3,
 * 1, 10, 3 and 3. The item is placed first, and each later step reads the main-hand stack back
 * through func_184614_ca, so every name and enchantment call lands on the stack just placed. For
 * an entity that is not a LivingEntity no item is placed, and the later steps act on
 * ItemStack.field_190927_a instead.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

public class GiveOrphanObliteratorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning. A key that is present with a null value returns
		// without a warning. In both cases nothing is given.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GiveOrphanObliterator!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			// The count is set to 1 through func_190920_e before the stack goes into the hand,
			// replacing whatever was held there.
			ItemStack _setstack = new ItemStack(Items.field_234754_kI_);
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			// Only a ServerPlayerEntity also gets func_70296_d called on its inventory after the
			// hand is set.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_200302_a(new StringTextComponent("Orphan Obliterator"));
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_77334_n, (int) 2);
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_185304_p, (int) 3);
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_185296_A, (int) 1);
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_185302_k, (int) 10);
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_191530_r, (int) 3);
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_185307_s, (int) 3);
	}
}
