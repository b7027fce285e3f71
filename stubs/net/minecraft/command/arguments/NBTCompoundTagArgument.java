// Stand-in for the host (Minecraft 1.16.5): an NBT compound argument in SNBT ({Key:value,...}).
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;

public class NBTCompoundTagArgument implements ArgumentType<CompoundNBT> {
	public static NBTCompoundTagArgument func_218043_a() {
		return new NBTCompoundTagArgument();
	}

	public static <S> CompoundNBT func_218042_a(CommandContext<S> context, String name) {
		return context.getArgument(name, CompoundNBT.class);
	}

	public CompoundNBT parse(StringReader reader) throws CommandSyntaxException {
		return new JsonToNBT(reader).func_193593_f();
	}
}
