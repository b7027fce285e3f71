// Stand-in for the host (Minecraft 1.16.5): a position argument of three coordinates, each absolute (a whole number
// is the middle of its block) or relative to the source's position (~, ~1.5).
package net.minecraft.command.arguments;

import java.util.function.Function;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.vector.Vector3d;

public class Vec3Argument implements ArgumentType<Vec3Argument.Location> {
	public interface Location extends Function<CommandSource, Vector3d> {
	}

	public static Vec3Argument func_197301_a() {
		return new Vec3Argument();
	}

	public static Vector3d func_197300_a(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, Location.class).apply(context.getSource());
	}

	public Location parse(StringReader reader) throws CommandSyntaxException {
		double[] value = new double[3];
		boolean[] relative = new boolean[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", reader);
				reader.skip();
			}
			// Local coordinates (^) are not read here, unlike Minecraft, where ^ ^ ^ is relative
			// to the way the source faces.
			relative[i] = reader.canRead() && reader.peek() == '~';
			if (relative[i])
				reader.skip();
			if (reader.canRead() && reader.peek() != ' ') {
				int start = reader.getCursor();
				value[i] = reader.readDouble();
				if (!relative[i] && i != 1 && reader.getString().substring(start, reader.getCursor()).indexOf('.') < 0)
					value[i] += 0.5;
			} else if (!relative[i])
				throw new CommandSyntaxException("Expected double", reader);
		}
		return source -> {
			Vector3d at = source.func_197036_d();
			return new Vector3d(value[0] + (relative[0] ? at.field_72450_a : 0), value[1] + (relative[1] ? at.field_72448_b : 0),
					value[2] + (relative[2] ? at.field_72449_c : 0));
		};
	}
}
