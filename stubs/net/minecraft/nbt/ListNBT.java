// Stand-in for the host (Minecraft 1.16.5): an NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
	public CompoundNBT func_150305_b(int index) {
		// An index out of range throws here; Minecraft gives an empty compound.
		return get(index) instanceof CompoundNBT ? (CompoundNBT) get(index) : new CompoundNBT();
	}

	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		forEach(e -> copy.add(e.func_74737_b()));
		return copy;
	}
}
