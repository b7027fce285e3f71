/*
 * Defines the water staff item and adds a supplier for it to the mod's element list. The anonymous
 * ItemToolCustom subclass appends a tooltip line. Its func_77659_a hands the world, the entity's
 * coordinates and the entity to WaterStaffPowerProcedure. Its func_77663_a runs ElfAllowProcedure
 * on each call, and EnpoweredStaffsCheckProcedure first when selected is true. ItemToolCustom
 * holds the fixed numbers and the two main-hand attribute modifiers behind the staff.
 */
package mc.sayda.creraces.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.ElfAllowProcedure;
import mc.sayda.creraces.procedures.EnpoweredStaffsCheckProcedure;
import mc.sayda.creraces.procedures.WaterStaffPowerProcedure;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@CreracesModElements.ModElement.Tag
public class WaterStaffItem extends CreracesModElements.ModElement {
	/**
	 * Forge fills this field with the object registered under creraces:water_staff. Code that
	 * reads it before then sees null.
	 */
	@ObjectHolder("creraces:water_staff")
	public static final Item block = null;
	public WaterStaffItem(CreracesModElements instance) {
		super(instance, 133);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than an item, so the anonymous subclass is built only when
		// something calls it.
		elements.items.add(
				() -> new ItemToolCustom() {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						// This fixed line is added after whatever super put in the list.
						list.add(new StringTextComponent("\u00A7cElf Specific"));
					}

					{
						// The instance initializer runs during construction, so each item the
						// supplier creates already carries the name water_staff.
						setRegistryName("water_staff");
					}

					@Override
					public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
						// The result from super is returned unchanged at the end. The procedure
						// runs whatever super decided, and it cannot change the returned outcome.
						ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
						ItemStack itemstack = retval.func_188398_b();
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();

						// Dependencies travel as a string-keyed HashMap whose keys must match what
						// the procedure looks up. Because HashMap accepts nulls, a null value is
						// passed through and left for the procedure's own null check.
						WaterStaffPowerProcedure.executeProcedure(Stream.of(
								new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
						return retval;
					}
					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
						super.func_77663_a(itemstack, world, entity, slot, selected);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						// The empowerment check runs only while selected is true.
						// ElfAllowProcedure below runs on each call and receives both the entity
						// and this stack.
						if (selected) {
							EnpoweredStaffsCheckProcedure.executeProcedure(Stream.of(
									new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
						}
						ElfAllowProcedure.executeProcedure(Stream.of(
								new AbstractMap.SimpleEntry<>("entity", entity),
								new AbstractMap.SimpleEntry<>("itemstack", itemstack)
						).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					}
				}
		);
	}
	/**
	 * Base item for the staff, built through Item.Properties with group field_78037_j and the
	 * value 240.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(240));
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState blockstate) {
			// Returns 1.0F for every stack and block state; neither argument is used.
			return 1.0F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes 1 to func_222118_a with the living entity, and the callback hands MAINHAND to
			// func_213361_c. func_77644_a below does the same with 2 and the attacker, and both
			// return true.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			// Fixed at 14 for every stack.
			return 14;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the two extra modifiers; any other slot returns super's map
			// untouched.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Super's entries go in first, and the builder keeps several values per key. The
				// two modifiers below are therefore added beside any existing ones rather than
				// replacing them.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 0, AttributeModifier.Operation.ADDITION));
				// Both use ADDITION, so the 0 amount leaves field_233823_f_ unchanged and -3 is
				// added to field_233825_h_. The ids field_111210_e and field_185050_h are
				// inherited from Item.
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
