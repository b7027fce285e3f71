// Stand-in for the host (Minecraft 1.16.5): /execute with its parts "as <target>", "at <target>" and "run <command>",
// permission level 2; the stand-in's target is one entity.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.CommandNode;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

/**
 * Only run, as and at are registered, while Minecraft's /execute also has if, unless, store,
 * positioned, rotated, facing, in, anchored and align.
 */
public class ExecuteCommand {
	public static void func_198378_a(CommandDispatcher<CommandSource> dispatcher) {
		CommandNode<CommandSource> execute = dispatcher.register(Commands.func_197057_a("execute").requires(source -> source.func_197034_c(2)));
		dispatcher.register(Commands.func_197057_a("execute").then(Commands.func_197057_a("run").redirect(dispatcher.getRoot()))
				.then(Commands.func_197057_a("as").then(Commands.func_197056_a("targets", EntityArgument.func_197086_a()).redirect(execute,
						c -> c.getSource().func_197024_a(EntityArgument.func_197088_a(c, "targets")))))
				.then(Commands.func_197057_a("at").then(Commands.func_197056_a("targets", EntityArgument.func_197086_a()).redirect(execute, c -> {
					Entity at = EntityArgument.func_197088_a(c, "targets");
					return c.getSource().func_201003_a((ServerWorld) at.field_70170_p)
							.func_201009_a(new Vector3d(at.func_226277_ct_(), at.func_226278_cu_(), at.func_226281_cx_()))
							.func_201007_a(new Vector2f(at.field_70125_A, at.field_70177_z));
				}))));
	}
}
