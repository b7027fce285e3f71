/*
 * Builds the creative tab labelled tabeconomy_tab in initElements and exposes it via the static
 * tab field, using a CoinGoldItem icon with the search bar disabled.
 */
package mc.sayda.creraces.itemgroup;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.item.CoinGoldItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CreracesModElements.ModElement.Tag
public class EconomyTabItemGroup extends CreracesModElements.ModElement {
	/**
	 * Unassigned, and so null, until initElements has run.
	 */
	public static ItemGroup tab;

	public EconomyTabItemGroup(CreracesModElements instance) {
		super(instance, 986);
	}

	public void initElements() {
		tab = new ItemGroup("tabeconomy_tab") {
			// Client-only overrides; each icon request returns a new CoinGoldItem stack.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(CoinGoldItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
