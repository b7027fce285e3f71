// Stand-in for the host (Minecraft 1.16.5): anything that names an item (an item, a block).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
