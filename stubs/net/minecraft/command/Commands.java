// Stand-in for the host (Minecraft 1.16.5): the server's command dispatcher; func_197059_a runs a typed line (a
// leading '/' is dropped) and tells the source what went wrong, as Minecraft does.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.impl.EffectCommand;
import net.minecraft.command.impl.ExecuteCommand;
import net.minecraft.command.impl.SummonCommand;
import net.minecraft.command.impl.TeleportCommand;
import net.minecraft.util.text.StringTextComponent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	/** The vanilla commands the mod runs, registered as Minecraft's own. */
	public Commands() {
		EffectCommand.func_198353_a(dispatcher);
		SummonCommand.func_198736_a(dispatcher);
		ExecuteCommand.func_198378_a(dispatcher);
		TeleportCommand.func_198809_a(dispatcher);
	}

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public int func_197059_a(CommandSource source, String command) {
		if (command.startsWith("/"))
			command = command.substring(1);
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int at = Math.min(e.getInput().length(), e.getCursor());
				// Unlike Minecraft, the text after the cursor is not set apart in red, and the
				// marker is plain rather than italic.
				source.func_197021_a(new StringTextComponent((at > 10 ? "..." : "") + e.getInput().substring(Math.max(0, at - 10)) + "<--[HERE]"));
			}
		} catch (Exception e) {
			// Minecraft also attaches the exception's message as hover text; here it is dropped.
			source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}
}
