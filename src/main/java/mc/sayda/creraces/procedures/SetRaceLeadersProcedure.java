/*
 * Handles the raceleader command from a Brigadier context. It reads the command, race and player
 * arguments. For set with race ratkin, it stores the chosen player in the world's map variables as
 * RatKing, syncs them, tells the sender and logs the change. Missing dependencies end the call
 * before any argument is read. An unresolvable player, any other race, or an unrecognised command
 * word each produce one chat message and change nothing.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class SetRaceLeadersProcedure {

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// Each dependency check returns when the value is null, but it only warns when the key is
		// absent altogether, so a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure SetRaceLeaders!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				CreracesMod.LOGGER.warn("Failed to load dependency arguments for procedure SetRaceLeaders!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SetRaceLeaders!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		com.mojang.brigadier.context.CommandContext<CommandSource> arguments = (com.mojang.brigadier.context.CommandContext<CommandSource>) dependencies
				.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		// Both command and race are lowercased before comparison, so SET with RaTkIn takes this
		// branch.
		if ((StringArgumentType.getString(arguments, "command")).toLowerCase().equals("set")) {
			if ((StringArgumentType.getString(arguments, "race")).toLowerCase().equals("ratkin")) {
				try {
					// This first lookup only validates the player argument. On
					// CommandSyntaxException the sender is told and the method returns, so the
					// three lookups below run only after this one has succeeded.
					EntityArgument.func_197088_a(arguments, "player");
				} catch (CommandSyntaxException e) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Make sure to enter a valid player!"), (false));
					}
					return;
				}
				// the leader is stored as the chosen player's UUID string
				((CreracesModVariables.MapVariables.get(world).RatKing)) = ((new Object() {
					public Entity getEntity() {
						try {
							return (EntityArgument.func_197088_a(arguments, "player"));
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_189512_bd()));
				// Synced after the assignment so the pushed map data carries the new RatKing
				// value.
				CreracesModVariables.MapVariables.get(world).syncData(world);
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("The Ratking leader has now been set to "
									+ new Object() {
										public Entity getEntity() {
											try {
												return (EntityArgument.func_197088_a(arguments, "player"));
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().func_145748_c_().getString() + ""), (false));
				}
				// The log uses the sender's display string whether or not the sender is a player,
				// while the chat reply above goes only to a PlayerEntity.
				CreracesMod.LOGGER.info(entity.func_145748_c_().getString() + " set the Ratking leader to " + new Object() {
					public Entity getEntity() {
						try {
							return (EntityArgument.func_197088_a(arguments, "player"));
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().func_145748_c_().getString());
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Make sure to enter a valid race!"), (false));
				}
			}
		} else {
			// Unlike the branch above, these comparisons are case-sensitive: help and reset get no
			// reply here, while HELP or any other word gets the unknown-command message.
			if (((StringArgumentType.getString(arguments, "command")).equals("help"))
					|| ((StringArgumentType.getString(arguments, "command")).equals("set"))
					|| ((StringArgumentType.getString(arguments, "command")).equals("reset"))) {
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("§cUnkown command, Try /raceleader help for a list of commands"), (false));
				}
			}
		}
	}
}
