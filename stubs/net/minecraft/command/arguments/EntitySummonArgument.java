// Stand-in for the host (Minecraft 1.16.5): an entity type argument, an id in the entity type registry.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EntitySummonArgument implements ArgumentType<ResourceLocation> {
	static {
		// Minecraft's bootstrap has the vanilla entity types in the registry before anything looks one up.
		EntityType.field_200788_b.getRegistryName();
	}

	public static EntitySummonArgument func_211366_a() {
		return new EntitySummonArgument();
	}

	public static ResourceLocation func_211368_a(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, ResourceLocation.class);
	}

	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		ResourceLocation id = ResourceLocation.func_195826_a(reader);
		if (!ForgeRegistries.ENTITIES.containsKey(id)) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown entity: " + id, reader);
		}
		return id;
	}
}
