// Stand-in for the host (Minecraft 1.16.5): a creative tab; making one adds it to the list of tabs. The tab shows
// the icon it makes the first time it is asked for one.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	public static final List<ItemGroup> GROUPS = new ArrayList<>();
	public static final ItemGroup field_78037_j = vanilla("combat", () -> Items.field_151010_B);
	public static final ItemGroup field_78038_k = new ItemGroup("brewing") {
		public ItemStack func_78016_d() {
			return new ItemStack(Items.field_151068_bn);
		}
	};
	/** Building blocks (bricks are its icon in Minecraft; the stand-in has no bricks). */
	public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks") {
		public ItemStack func_78016_d() {
			return ItemStack.field_190927_a;
		}
	};
	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.label = label;
		GROUPS.add(this);
	}

	private static ItemGroup vanilla(String label, java.util.function.Supplier<Item> icon) {
		return new ItemGroup(label) {
			public ItemStack func_78016_d() {
				return new ItemStack(icon.get());
			}
		};
	}

	public String func_200300_c() {
		return label;
	}

	public ItemStack func_151244_d() {
		if (icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}

	public abstract ItemStack func_78016_d();
}
