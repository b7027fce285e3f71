/*
 * Replaces an open jar with a closed one at a position given in a procedure's dependency map,
 * copying each block-state value whose property name the closed jar also has. The world and all
 * three coordinates must be present before the block is read.
 */
package mc.sayda.creraces.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.block.JarBlock;
import mc.sayda.creraces.block.JarOpenBlock;

import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Closes the open jar at x, y, z: it becomes the closed jar, facing the same way and as waterlogged as it was.
 * Any other block is left alone.
 */
public class CloseJarProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entry for world, x, y or z ends the procedure with nothing changed; the warning
		// is logged only when the key is absent, not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure CloseJar!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure CloseJar!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure CloseJar!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure CloseJar!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is unboxed and widened, and anything else is cast to double, so 5
		// becomes 5.0; BlockPos then floors 5.7 to 5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == JarOpenBlock.block) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = JarBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over state properties the new block shares with the old one
				for (UnmodifiableIterator iterator = _bso.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					// The closed jar's property is looked up by the old property's name, so a
					// property it lacks gives null and is skipped.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						// If the closed jar's property rejects the old value, the exception is
						// swallowed and that property keeps its default.
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
