// Stand-in for the host (Minecraft 1.16.5): /teleport (or /tp) <target> <location> [facing entity <facingEntity>],
// permission level 2: the target is moved to the location and, facing an entity, turned toward that entity's feet.
package net.minecraft.command.impl;

import java.util.Collections;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;

/**
 * Only the form with a target, a location and an optional facing entity exists here; Minecraft
 * also takes a destination entity, a rotation, facing a location and an eyes or feet anchor.
 */
public class TeleportCommand {
	public static void func_198809_a(CommandDispatcher<CommandSource> dispatcher) {
		CommandNode<CommandSource> teleport = dispatcher.register(Commands.func_197057_a("teleport").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197056_a("targets", EntityArgument.func_197086_a()).then(Commands.func_197056_a("location", Vec3Argument.func_197301_a())
						.executes(c -> teleport(c, null)).then(Commands.func_197057_a("facing").then(Commands.func_197057_a("entity").then(
								Commands.func_197056_a("facingEntity", EntityArgument.func_197086_a()).executes(c -> teleport(c, EntityArgument.func_197088_a(c, "facingEntity")))))))));
		dispatcher.register(Commands.func_197057_a("tp").requires(source -> source.func_197034_c(2)).redirect(teleport));
	}

	private static int teleport(CommandContext<CommandSource> context, Entity facing) throws CommandSyntaxException {
		Entity target = EntityArgument.func_197088_a(context, "targets");
		Vector3d to = Vec3Argument.func_197300_a(context, "location");
		float yaw = target.field_70177_z, pitch = target.field_70125_A;
		if (facing != null) {
			double dx = facing.func_226277_ct_() - to.field_72450_a, dy = facing.func_226278_cu_() - to.field_72448_b, dz = facing.func_226281_cx_() - to.field_72449_c;
			pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
			yaw = (float) Math.IEEEremainder(Math.toDegrees(Math.atan2(dz, dx)) - 90, 360);
		}
		if (target instanceof ServerPlayerEntity)
			((ServerPlayerEntity) target).field_71135_a.func_175089_a(to.field_72450_a, to.field_72448_b, to.field_72449_c, yaw, pitch, Collections.emptySet());
		else
			target.func_70012_b(to.field_72450_a, to.field_72448_b, to.field_72449_c, yaw, pitch);
		if (target instanceof LivingEntity)
			((LivingEntity) target).field_70759_as = yaw;
		// The report is plain text, where Minecraft sends a translatable message.
		context.getSource().func_197030_a(new StringTextComponent("Teleported " + target.func_145748_c_().getString() + " to " + to.field_72450_a + ", "
				+ to.field_72448_b + ", " + to.field_72449_c), true);
		return 1;
	}
}
