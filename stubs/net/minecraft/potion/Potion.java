// Stand-in for the host (Minecraft 1.16.5): a potion type (the contents of a potion bottle).
package net.minecraft.potion;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
	private final List<EffectInstance> effects;

	public Potion(EffectInstance... effects) {
		this.effects = List.of(effects);
	}

	/** The potion type registered under a name, or the empty potion. */
	public static Potion func_185168_a(String name) {
		Potion potion = name.isEmpty() ? null : ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(name));
		return potion == null ? Potions.field_185229_a : potion;
	}

	public List<EffectInstance> func_185170_a() {
		return effects;
	}
}
