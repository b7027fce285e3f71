/*
 * Registers the /raceleader command and sends each run of it to SetRaceLeadersProcedure. The
 * constructor registers the instance on the Forge event bus so that registerCommand runs when
 * commands are registered, and execute hands the procedure a name-keyed map of the source's world
 * and entity plus the command context.
 */
package mc.sayda.creraces.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.SetRaceLeadersProcedure;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * /raceleader &lt;command&gt; &lt;race&gt; &lt;player&gt;: hands the parsed line to SetRaceLeadersProcedure.
 */
@CreracesModElements.ModElement.Tag
public class RaceLeaderCommand extends CreracesModElements.ModElement {
	public RaceLeaderCommand(CreracesModElements instance) {
		super(instance, 1699);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerCommand(RegisterCommandsEvent event) {
		// The order is word, word, entity selector, and only the final player node executes, so
		// all three arguments are required for the command to run.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("raceleader")
				.then(Commands.func_197056_a("command", StringArgumentType.word()).then(Commands.func_197056_a("race", StringArgumentType.word())
						.then(Commands.func_197056_a("player", EntityArgument.func_197086_a()).executes(this::execute)))));
	}

	private int execute(CommandContext<CommandSource> arguments) {
		ServerWorld world = arguments.getSource().func_197023_e();
		Entity entity = arguments.getSource().func_197022_f();
		// Unlike /creraces, no x, y or z keys go into the map; the command, race and player values
		// can only be reached through the context under "arguments".
		SetRaceLeadersProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("arguments", arguments),
						new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		// Returns 0 on every run.
		return 0;
	}
}
