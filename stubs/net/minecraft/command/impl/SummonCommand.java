// Stand-in for the host (Minecraft 1.16.5): /summon <entity> [<pos>] [<nbt>], permission level 2: a new entity of the
// type, read from the NBT, placed at the position (the source's by default) and added to the source's world.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntitySummonArgument;
import net.minecraft.command.arguments.NBTCompoundTagArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's /summon, the position is never checked against the world's bounds, and a
 * duplicate UUID does not fail the command.
 */
public class SummonCommand {
	public static void func_198736_a(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("summon").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197056_a("entity", EntitySummonArgument.func_211366_a())
						.executes(c -> summon(c, c.getSource().func_197036_d(), new CompoundNBT(), true))
						.then(Commands.func_197056_a("pos", Vec3Argument.func_197301_a())
								.executes(c -> summon(c, Vec3Argument.func_197300_a(c, "pos"), new CompoundNBT(), true))
								.then(Commands.func_197056_a("nbt", NBTCompoundTagArgument.func_218043_a())
										.executes(c -> summon(c, Vec3Argument.func_197300_a(c, "pos"), NBTCompoundTagArgument.func_218042_a(c, "nbt"), false))))));
	}

	private static int summon(CommandContext<CommandSource> context, Vector3d pos, CompoundNBT nbt, boolean randomize) throws CommandSyntaxException {
		ResourceLocation id = EntitySummonArgument.func_211368_a(context, "entity");
		ServerWorld world = context.getSource().func_197023_e();
		Entity entity = ForgeRegistries.ENTITIES.getValue(id).func_200721_a(world);
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity");
		entity.func_70020_e(nbt);
		entity.func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, entity.field_70177_z, entity.field_70125_A);
		if (randomize && entity instanceof MobEntity)
			((MobEntity) entity).func_213386_a(world, world.func_175649_E(entity.func_233580_cy_()), SpawnReason.COMMAND, (ILivingEntityData) null, null);
		world.func_217376_c(entity);
		// Success is sent as plain text, where Minecraft sends a translatable message.
		context.getSource().func_197030_a(new StringTextComponent("Summoned new " + entity.func_145748_c_().getString()), true);
		return 1;
	}
}
