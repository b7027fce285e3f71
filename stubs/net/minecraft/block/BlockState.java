// Stand-in for the host (Minecraft 1.16.5): a block with values for its state properties.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

public class BlockState {
	private final Block block;
	protected final Map<Object, Comparable<?>> values;

	public BlockState(Block block) {
		this(block, new LinkedHashMap<>());
	}

	protected BlockState(Block block, Map<Object, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}
}
