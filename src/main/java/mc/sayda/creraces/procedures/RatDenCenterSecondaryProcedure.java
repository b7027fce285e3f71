/*
 * Sends the entity back to a point saved in its player-variables capability (fields px, py, pz),
 * or reports that no point is stored. If all three coordinates are zero, it writes a message into
 * the screen's "text:label" field and starts a one-off server tick listener that clears the field
 * later. Otherwise it moves the entity to the stored point, sends the same position to a server
 * player's connection, and closes the player's open screen. The map must hold non-null "world",
 * "entity" and "guistate" entries.
 */
package mc.sayda.creraces.procedures;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RatDenCenterSecondaryProcedure {

	/**
	 * An absent key logs a warning and returns, while a key that is present but null returns
	 * without a warning; in both cases nothing else runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure RatDenCenterSecondary!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RatDenCenterSecondary!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				CreracesMod.LOGGER.warn("Failed to load dependency guistate for procedure RatDenCenterSecondary!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		double randompx = 0;
		// A stored point of exactly 0, 0, 0 is treated the same as no stored point, so it can
		// never be used as a destination.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).px == 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).py == 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).pz == 0) {
			if ((TextFieldWidget) guistate.get("text:label") != null) {
				((TextFieldWidget) guistate.get("text:label")).func_146180_a(("This hole seems to be missing!"));
			}
			// Clear the label again after 60 server ticks
			{
				// The object captures guistate and looks up "text:label" again when it fires, so a
				// field that has been removed from the map by then is simply skipped.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Only the END phase is counted, so each server tick adds one; with
						// waitTicks 60 the label clears on the 60th tick, about three seconds at
						// 20 ticks per second.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						if ((TextFieldWidget) guistate.get("text:label") != null) {
							((TextFieldWidget) guistate.get("text:label")).func_146180_a((""));
						}
						// Unregistering stops the listener; without it, run would clear the label
						// again on every later tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 60);
			}
		} else {
			Entity _ent = entity;
			// The empty set passed to the connection below marks no axis as relative, so the
			// coordinates are absolute and the current yaw and pitch are kept.
			_ent.func_70634_a(
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).px,
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).py,
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).pz);
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).px,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).py,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).pz,
						_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
			// Closing the screen after the move takes away the GUI that started this procedure.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
