/*
 * Calls func_70097_a with DamageSource.field_191291_g and amount 1 on the entity when the item is
 * in the creraces:fairy_allow tag and its IsRace is none of 5.1 to 5.6.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

public class FairyAllowProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity or itemstack ends the call before any tag lookup.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure FairyAllow!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CreracesMod.LOGGER.warn("Failed to load dependency itemstack for procedure FairyAllow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// IsRace is compared by exact double equality against 5.1, 5.2, 5.3, 5.4, 5.5 and 5.6. A
		// value of 5.3 skips the call, while 9.3 or 5.35 with a tagged item triggers it. Each
		// comparison reads the capability anew.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("creraces:fairy_allow")).func_230235_a_(itemstack.func_77973_b())
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.1
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.2
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.3
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.4
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.5
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5.6) {
			entity.func_70097_a(DamageSource.field_191291_g, 1);
		}
	}
}
