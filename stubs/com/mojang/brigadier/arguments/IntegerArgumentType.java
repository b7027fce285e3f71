// Stand-in for the host (Mojang brigadier): a whole number argument within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private final int min, max;

	private IntegerArgumentType(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String number = reader.readUnquotedString();
		int value;
		try {
			value = Integer.parseInt(number);
		} catch (NumberFormatException e) {
			reader.setCursor(start);
			throw new CommandSyntaxException(number.isEmpty() ? "Expected integer" : "Invalid integer '" + number + "'", reader);
		}
		// One between message here; brigadier reports too low and too high with separate messages.
		if (value < min || value > max) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Integer must be between " + min + " and " + max + ", found " + value, reader);
		}
		return value;
	}
}
