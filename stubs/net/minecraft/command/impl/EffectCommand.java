// Stand-in for the host (Minecraft 1.16.5): /effect give <target> <effect> [<seconds>] [<amplifier>] [<hideParticles>]
// (30 seconds and amplifier 0 unless given), permission level 2; the stand-in's target is one entity.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.PotionArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;

/**
 * Only give is registered here, while Minecraft's /effect also has clear.
 */
public class EffectCommand {
	public static void func_198353_a(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("effect").requires(source -> source.func_197034_c(2)).then(Commands.func_197057_a("give")
				.then(Commands.func_197056_a("targets", EntityArgument.func_197086_a()).then(Commands.func_197056_a("effect", PotionArgument.func_197126_a())
						.executes(c -> give(c, 30, 0, true))
						.then(Commands.func_197056_a("seconds", IntegerArgumentType.integer(1, 1000000))
								.executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), 0, true))
								.then(Commands.func_197056_a("amplifier", IntegerArgumentType.integer(0, 255))
										.executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier"), true))
										.then(Commands.func_197056_a("hideParticles", BoolArgumentType.bool())
												.executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier"),
														!BoolArgumentType.getBool(c, "hideParticles"))))))))));
	}

	private static int give(CommandContext<CommandSource> context, int seconds, int amplifier, boolean showParticles) throws CommandSyntaxException {
		Entity target = EntityArgument.func_197088_a(context, "targets");
		Effect effect = PotionArgument.func_197125_a(context, "effect");
		// The duration is always seconds times 20 here; Minecraft takes an instant effect's
		// seconds as ticks and gives it 1 tick by default.
		if (!(target instanceof LivingEntity)
				|| !((LivingEntity) target).func_195064_c(new EffectInstance(effect, seconds * 20, amplifier, false, showParticles)))
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		// Success is sent as plain text, where Minecraft sends a translatable message.
		context.getSource().func_197030_a(new StringTextComponent("Applied effect " + effect.getRegistryName() + " to " + target.func_145748_c_().getString()), true);
		return 1;
	}
}
