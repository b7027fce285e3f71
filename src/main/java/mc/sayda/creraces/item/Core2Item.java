package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.AndroidUpgradesTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:core_2, a golem core: GolemAttributeUpdateProcedure reads its skill levels
 * from the stack in slot 0 of the golem screen and sets RaceString "core2".
 */
@CreracesModElements.ModElement.Tag
public class Core2Item extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:core_2")
	public static final Item block = null;
	public Core2Item(CreracesModElements instance) {
		super(instance, 1604);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AndroidUpgradesTabItemGroup.tab).func_200917_a(1));
			setRegistryName("core_2");
		}
	}
}
