/*
 * Builds one armor material and queues all four pieces on it. Each piece's armor tick sends the
 * wearer and that piece's stack to MermaidAllowProcedure, so a full set runs the procedure four
 * times per tick. The four ObjectHolder fields receive the built items once registration is done.
 */
package mc.sayda.creraces.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.MermaidAllowProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for the yellow mermaid armor set. Each tick a piece is worn it runs
 * MermaidAllowProcedure, which hurts a wearer who is not a mermaid.
 */
@CreracesModElements.ModElement.Tag
public class YellowMermaidArmorItem extends CreracesModElements.ModElement {
	/**
	 * All four fields are null until Forge injects the items, and each string must match a
	 * registry name set in initElements.
	 */
	@ObjectHolder("creraces:yellow_mermaid_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("creraces:yellow_mermaid_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("creraces:yellow_mermaid_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("creraces:yellow_mermaid_armor_boots")
	public static final Item boots = null;
	public YellowMermaidArmorItem(CreracesModElements instance) {
		super(instance, 1632);
	}

	@Override
	public void initElements() {
		// Wear and protection per slot, indexed feet, legs, chest, head.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Base value times 25 per slot: head 11 gives 275, chest 16 gives 400, legs 15
				// gives 375, feet 13 gives 325.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points are head 2, chest 6, legs 5 and feet 2, so a full set totals 15.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// Enchantability shared by all four pieces.
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient func_200898_c() {
				// The empty ingredient matches no item, so no piece can be repaired with a
				// material in an anvil.
				return Ingredient.field_193370_a;
			}

			@Override
			public String func_200897_d() {
				// One material name serves all four pieces; vanilla armor rendering also uses it
				// to look up the textures.
				return "yellow_mermaid_armor";
			}

			@Override
			public float func_200901_e() {
				// No toughness; the next method gives no knockback resistance either.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// All four suppliers capture the same material instance. Each sets its own registry name,
		// which must match the ObjectHolder strings above.
		elements.items.add(() -> new ArmorItemCustom(armormaterial, EquipmentSlotType.HEAD).setRegistryName("yellow_mermaid_armor_helmet"));
		elements.items.add(() -> new ArmorItemCustom(armormaterial, EquipmentSlotType.CHEST).setRegistryName("yellow_mermaid_armor_chestplate"));
		elements.items.add(() -> new ArmorItemCustom(armormaterial, EquipmentSlotType.LEGS).setRegistryName("yellow_mermaid_armor_leggings"));
		elements.items.add(() -> new ArmorItemCustom(armormaterial, EquipmentSlotType.FEET).setRegistryName("yellow_mermaid_armor_boots"));
	}
	private static class ArmorItemCustom extends ArmorItem {
		ArmorItemCustom(IArmorMaterial material, EquipmentSlotType slot) {
			// Every piece goes in the same vanilla creative tab as the special race boots.
			super(material, slot, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
		}

		@Override
		public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
			// Called once for each worn piece, so the procedure receives that piece's own stack
			// each time.
			MermaidAllowProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("entity", entity),
					new AbstractMap.SimpleEntry<>("itemstack", itemstack)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
