// Stand-in for the host (Minecraft 1.16.5): vanilla fluids the mod names.
package net.minecraft.fluid;

public class Fluids {
	public static final Fluid field_204541_a = new Fluid(0);
	public static final FlowingFluid field_204546_a = new FlowingFluid(5);
}
