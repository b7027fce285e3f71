// Stand-in for the host (Minecraft 1.16.5): a potion type (the contents of a potion bottle).
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
}
