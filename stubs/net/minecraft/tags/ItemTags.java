// Stand-in for the host (Minecraft 1.16.5): the item tags, read from the data packs the first time they are asked for.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	private static ITagCollection<Item> collection;

	public static ITagCollection<Item> func_199903_a() {
		if (collection == null)
			collection = ITagCollection.fromDataPacks("tags/items", ForgeRegistries.ITEMS::getValue);
		return collection;
	}
}
