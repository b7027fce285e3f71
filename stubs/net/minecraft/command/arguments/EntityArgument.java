// Stand-in for the host (Minecraft 1.16.5): a single-entity argument: a player name, an entity UUID, @s (the source's
// entity) or @p (the player nearest the source). It is resolved when the command runs.
package net.minecraft.command.arguments;

import java.util.Comparator;
import java.util.UUID;
import java.util.function.Function;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	public interface Selector extends Function<CommandSource, Entity> {
	}

	public static EntityArgument func_197086_a() {
		return new EntityArgument();
	}

	public static Entity func_197088_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		Entity entity = context.getArgument(name, Selector.class).apply(context.getSource());
		if (entity == null)
			throw new CommandSyntaxException("No entity was found");
		return entity;
	}

	public Selector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Only @s and @p are known here, and no [..] arguments are read. Minecraft also accepts
		// other selectors that pick at most one entity, such as @r.
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			String type = reader.canRead() ? String.valueOf(reader.peek()) : "";
			reader.skip();
			if (type.equals("s"))
				return CommandSource::func_197022_f;
			if (type.equals("p"))
				return source -> nearestPlayer(source);
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown selector type '@" + type + "'", reader);
		}
		String text = reader.readUnquotedString();
		try {
			UUID uuid = UUID.fromString(text);
			return source -> {
				for (ServerWorld world : source.func_197028_i().func_212370_w()) {
					Entity entity = world.func_217461_a(uuid);
					if (entity != null)
						return entity;
				}
				return null;
			};
		} catch (IllegalArgumentException e) {
			if (text.isEmpty() || text.length() > 16) {
				reader.setCursor(start);
				throw new CommandSyntaxException("Invalid name or UUID", reader);
			}
			return source -> source.func_197028_i().func_184103_al().func_152612_a(text);
		}
	}

	private static Entity nearestPlayer(CommandSource source) {
		MinecraftServer server = source.func_197028_i();
		Vector3d at = source.func_197036_d();
		return server.func_184103_al().func_181057_v().stream().min(Comparator.comparingDouble(
				p -> Math.pow(p.func_226277_ct_() - at.field_72450_a, 2) + Math.pow(p.func_226278_cu_() - at.field_72448_b, 2) + Math.pow(p.func_226281_cx_() - at.field_72449_c, 2)))
				.orElse(null);
	}
}
