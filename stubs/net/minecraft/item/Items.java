// Stand-in for the host (Minecraft 1.16.5): vanilla items the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = vanilla("air");

	static Item vanilla(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft", name);
	}
}
