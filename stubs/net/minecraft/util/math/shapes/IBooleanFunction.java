// Stand-in for the host (Minecraft 1.16.5): how two shapes combine, cell by cell.
package net.minecraft.util.math.shapes;

public interface IBooleanFunction {
	IBooleanFunction field_223234_e_ = (a, b) -> a && !b;
	IBooleanFunction field_223244_o_ = (a, b) -> a || b;

	boolean apply(boolean a, boolean b);
}
