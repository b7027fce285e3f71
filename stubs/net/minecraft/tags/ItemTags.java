// Stand-in for the host (Minecraft 1.16.5): the item tags of the data packs the server has loaded.
package net.minecraft.tags;

import net.minecraft.item.Item;

public class ItemTags {
	static ITagCollection<Item> collection = java.util.HashMap::new;

	public static ITagCollection<Item> func_199903_a() {
		return collection;
	}
}
