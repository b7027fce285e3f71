/*
 * Passes 4 plus AP × 0.01 to func_111128_a on the entity's Attributes.field_233825_h_ instance.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class FeatherstormEffectStartProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure FeatherstormEffectStart!");
			return;
		}
		// The entity is cast to LivingEntity without a check, so callers must pass a living
		// entity. AP 50 gives 4.5, and AP 0 gives 4.
		Entity entity = (Entity) dependencies.get("entity");
		((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
				.func_111128_a(4 + ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AP * 0.01));
	}
}
