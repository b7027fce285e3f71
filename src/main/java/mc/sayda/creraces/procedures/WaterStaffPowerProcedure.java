/*
 * Checks the user's race number. For race 12.1 it gathers every entity in a box around the given
 * point and hurts each living one except the user, with damage scaled by the user's AP. For any
 * other race, only a player on the server gets a refusal message.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

/**
 * The water staff's use (WaterStaffItem, right-click, either side) at x, y, z: an elf's water strikes every
 * other living entity around that point; anyone else is told the staff is for elves.
 */
public class WaterStaffPowerProcedure {
	/**
	 * All of world, x, y, z and entity must be present; an absent key is logged, while a key
	 * holding null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure WaterStaffPower!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure WaterStaffPower!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure WaterStaffPower!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure WaterStaffPower!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure WaterStaffPower!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The race check is an exact double comparison, so only a stored 12.1 counts; without the
		// capability a fresh PlayerVariables is compared.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.1) {
			// The box is a 5x5x5 cube centred on x, y, z, as the mermaid's ability uses. Damage is
			// 4 * (1 + AP / 100): AP 50 gives 6. The world only takes damage on the server.
			List<Entity> _entityList = world.func_175647_a(Entity.class,
					new AxisAlignedBB((x - 2.5), (y - 2.5), (z - 2.5), (x + 2.5), (y + 2.5), (z + 2.5)), null).stream()
					.sorted(Comparator.comparing((Entity _entcnd) -> _entcnd.func_70092_e(x, y, z))).collect(Collectors.toList());
			// Each entity in the box is hit once; the sorted order only decides who is hit first.
			for (Entity entityiterator : _entityList) {
				// The user is skipped even when standing inside the box, and non-living entities
				// such as dropped items take nothing.
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// AP is read again for each target; AP 0 gives the base 4 damage.
					entityiterator.func_70097_a(DamageSource.field_76376_m, (float) (4
							* (1 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AP * 0.01)));
				}
			}
		} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Only elves can use this staff!"), (true));
		}
	}
}
