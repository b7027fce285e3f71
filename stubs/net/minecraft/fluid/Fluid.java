// Stand-in for the host (Minecraft 1.16.5): a fluid type (empty, water).
package net.minecraft.fluid;

import net.minecraft.world.IWorld;

public class Fluid {
	private final int tickRate;
	private final FluidState defaultState = new FluidState(this);

	Fluid(int tickRate) {
		this.tickRate = tickRate;
	}

	public FluidState func_207188_f() {
		return defaultState;
	}

	/** Game ticks between two spreads of this fluid. */
	public int func_205569_a(IWorld world) {
		return tickRate;
	}
}
