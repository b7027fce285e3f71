// Stand-in for the host (Minecraft 1.16.5): a fluid that can flow and has a still source state.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
	FlowingFluid(int tickRate) {
		super(tickRate);
	}

	/** The still (source) state; the stand-in keeps no falling flag. */
	public FluidState func_207204_a(boolean falling) {
		return func_207188_f();
	}
}
