// Stand-in for the host (Minecraft 1.16.5): makes and combines shapes.
package net.minecraft.util.math.shapes;

import java.util.BitSet;
import java.util.TreeSet;
import java.util.stream.DoubleStream;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
	public static VoxelShape func_197880_a() {
		return new VoxelShape(new double[]{0, 1}, new double[]{0, 1}, new double[]{0, 1}, new BitSet());
	}

	public static VoxelShape func_197868_b() {
		return func_197873_a(0, 0, 0, 1, 1, 1);
	}

	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
	}

	public static VoxelShape func_197881_a(AxisAlignedBB box) {
		BitSet full = new BitSet();
		full.set(0);
		return new VoxelShape(new double[]{box.field_72340_a, box.field_72336_d}, new double[]{box.field_72338_b, box.field_72337_e},
				new double[]{box.field_72339_c, box.field_72334_f}, full);
	}

	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
		VoxelShape shape = first;
		for (VoxelShape other : others)
			shape = func_197878_a(shape, other, IBooleanFunction.field_223244_o_);
		return shape;
	}

	/** Combines two shapes cell by cell over the union of their coordinates. */
	public static VoxelShape func_197878_a(VoxelShape a, VoxelShape b, IBooleanFunction function) {
		// Minecraft throws IllegalArgumentException when the function is true for two empty cells
		// and simplifies the result; this stub does neither.
		double[] xs = merge(a.xs, b.xs), ys = merge(a.ys, b.ys), zs = merge(a.zs, b.zs);
		VoxelShape shape = new VoxelShape(xs, ys, zs, new BitSet());
		for (int i = 0; i < xs.length - 1; i++)
			for (int j = 0; j < ys.length - 1; j++)
				for (int k = 0; k < zs.length - 1; k++) {
					double x = (xs[i] + xs[i + 1]) / 2, y = (ys[j] + ys[j + 1]) / 2, z = (zs[k] + zs[k + 1]) / 2;
					if (function.apply(a.contains(x, y, z), b.contains(x, y, z)))
						shape.cells.set(shape.index(i, j, k));
				}
		return shape;
	}

	private static double[] merge(double[] a, double[] b) {
		TreeSet<Double> set = new TreeSet<>();
		DoubleStream.concat(DoubleStream.of(a), DoubleStream.of(b)).forEach(set::add);
		return set.stream().mapToDouble(Double::doubleValue).toArray();
	}
}
