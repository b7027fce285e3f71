/*
 * Registers the /creraces command and sends each run of it to CreracesCommandExecutedProcedure.
 * The constructor puts the instance on the Forge event bus, which is how registerCommand gets
 * called when commands are registered. execute parses nothing itself: it bundles the source's
 * world, coordinates and entity with the whole command context into one name-keyed map for the
 * procedure.
 */
package mc.sayda.creraces.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.CreracesCommandExecutedProcedure;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * /creraces &lt;command&gt; &lt;target&gt; &lt;raceID&gt;: hands the parsed line to CreracesCommandExecutedProcedure.
 */
@CreracesModElements.ModElement.Tag
public class CreracesCommand extends CreracesModElements.ModElement {
	public CreracesCommand(CreracesModElements instance) {
		super(instance, 1698);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerCommand(RegisterCommandsEvent event) {
		// The three arguments are chained, and executes hangs only on the innermost raceID node,
		// so a line missing any of command, target or raceID reaches no executable node and is not
		// run.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("creraces")
				.then(Commands.func_197056_a("command", StringArgumentType.word()).then(Commands.func_197056_a("target", EntityArgument.func_197086_a())
						.then(Commands.func_197056_a("raceID", DoubleArgumentType.doubleArg()).executes(this::execute)))));
	}

	private int execute(CommandContext<CommandSource> arguments) {
		ServerWorld world = arguments.getSource().func_197023_e();
		double x = arguments.getSource().func_197036_d().func_82615_a();
		double y = arguments.getSource().func_197036_d().func_82617_b();
		double z = arguments.getSource().func_197036_d().func_82616_c();
		Entity entity = arguments.getSource().func_197022_f();
		// The map keys are the only link to the procedure, so renaming one changes what it finds;
		// the parsed command, target and raceID travel only inside the context under "arguments".
		CreracesCommandExecutedProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("arguments", arguments),
						new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		// Returns 0 on every run, whatever the procedure did.
		return 0;
	}
}
