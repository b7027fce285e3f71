package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.AndroidUpgradesTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:core_5, a golem core: GolemAttributeUpdateProcedure reads its skill levels
 * from the stack in slot 0 of the golem screen and sets RaceString "core5".
 */
@CreracesModElements.ModElement.Tag
public class Core5Item extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:core_5")
	public static final Item block = null;
	public Core5Item(CreracesModElements instance) {
		super(instance, 1607);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AndroidUpgradesTabItemGroup.tab).func_200917_a(1));
			setRegistryName("core_5");
		}
	}
}
