package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs the per-tick race hooks (custom races 1 and 2, Dragonborn) for each player on the server, once per player tick,
 * after counting the ability and passive cooldowns (in ticks) down by one towards 0.
 */
public class RaceTickProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RaceTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (capability.UltimateCooldown > 0 || capability.UltimateCooldown2 > 0 || capability.PassiveCooldown > 0) {
				capability.UltimateCooldown = countDown(capability.UltimateCooldown);
				capability.UltimateCooldown2 = countDown(capability.UltimateCooldown2);
				capability.PassiveCooldown = countDown(capability.PassiveCooldown);
				capability.syncPlayerVariables(entity);
			}
		});
		IfCR1Procedure.executeProcedure(dependencies);
		IfCR2Procedure.executeProcedure(dependencies);
		IfDragonbornProcedure.executeProcedure(dependencies);
	}

	/** A cooldown above 0 falls by one tick, never below 0; one at or below 0 stays. */
	private static double countDown(double cooldown) {
		return cooldown > 0 ? Math.max(0, cooldown - 1) : cooldown;
	}
}
