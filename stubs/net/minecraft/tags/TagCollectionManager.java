// Stand-in for the host (Minecraft 1.16.5): the tags in force, replaced each time the server (re)loads its data packs.
package net.minecraft.tags;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;

public class TagCollectionManager {
	public static void load(List<Path> packs) {
		EntityTypeTags.collection = new TagCollectionReader<EntityType<?>>("entity_types").load(packs);
		ItemTags.collection = new TagCollectionReader<Item>("items").load(packs);
	}
}
