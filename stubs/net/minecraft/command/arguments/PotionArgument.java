// Stand-in for the host (Minecraft 1.16.5): an effect argument, an id in the effect registry.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionArgument implements ArgumentType<Effect> {
	static {
		// Minecraft's bootstrap has the vanilla effects in the registry before anything looks one up.
		Effects.field_76424_c.getRegistryName();
	}

	public static PotionArgument func_197126_a() {
		return new PotionArgument();
	}

	public static Effect func_197125_a(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, Effect.class);
	}

	public Effect parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		ResourceLocation id = ResourceLocation.func_195826_a(reader);
		Effect effect = ForgeRegistries.POTIONS.getValue(id);
		if (effect == null) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown effect: " + id, reader);
		}
		return effect;
	}
}
