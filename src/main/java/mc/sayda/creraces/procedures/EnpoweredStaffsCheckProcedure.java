package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs each tick an elf's staff is the selected stack (WaterStaffItem): an elf holding it is empowered.
 */
public class EnpoweredStaffsCheckProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure EnpoweredStaffsCheck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Strength I for 20 ticks, renewed on every call, so it lasts one second past the last tick the staff is
		// held. Anyone else holding the staff is left to ElfAllowProcedure.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.1
				&& entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 20, (int) 0, (false), (false)));
		}
	}
}
