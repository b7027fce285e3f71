/*
 * For an entity whose IsRace variable equals 8.0, derives five attribute values from skill levels
 * stored on the stack in slot 0 of its open container. It also grants the creraces:goal_golem
 * advancement once all four levels reach 8. Every skill value comes from its own copy of the
 * slot-0 lookup, so the stack is re-read for each use. When the capability is absent, orElse
 * supplies a new PlayerVariables, and that object's IsRace decides whether anything happens.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;

public class GolemAttributesProcedure {
	/**
	 * Only "entity" is required; an absent key logs a warning, while a null value returns
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GolemAttributes!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The test compares against the double 8.0, so only that exact value applies the
		// attributes, and the cast to LivingEntity below requires a living entity. The first value
		// written is 1 + skill1Level for Attributes.field_233823_f_, so level 3 gives 4.
		if (((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 8.0) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_)
					.func_111128_a(1
							+ (new Object() {
								// Slot lookup: the stack in slot sltid when the entity is a player
								// whose open container is a Supplier returning a Map, else
								// ItemStack.field_190927_a.
								public ItemStack getItemStack(int sltid) {
									if (entity instanceof PlayerEntity) {
										Container _current = ((PlayerEntity) entity).field_71070_bA;
										if (_current instanceof Supplier) {
											Object invobj = ((Supplier) _current).get();
											if (invobj instanceof Map)
												return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
										}
									}
									return ItemStack.field_190927_a;
								}
							}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill1Level"));
			((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_)
					.func_111128_a((new Object() {
						// Second value is skill2Level * 2 for Attributes.field_233826_i_, so level
						// 3 gives 6.
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof PlayerEntity) {
								Container _current = ((PlayerEntity) entity).field_71070_bA;
								if (_current instanceof Supplier) {
									Object invobj = ((Supplier) _current).get();
									if (invobj instanceof Map)
										return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
								}
							}
							return ItemStack.field_190927_a;
						}
					}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill2Level") * 2);
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_)
					.func_111128_a(20 + (new Object() {
						// Third value is 20 + skill3Level * 2 for Attributes.field_233818_a_, so
						// level 4 gives 28.
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof PlayerEntity) {
								Container _current = ((PlayerEntity) entity).field_71070_bA;
								if (_current instanceof Supplier) {
									Object invobj = ((Supplier) _current).get();
									if (invobj instanceof Map)
										return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
								}
							}
							return ItemStack.field_190927_a;
						}
					}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill3Level") * 2);
			((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
					.func_111128_a(0.1
							+ (new Object() {
								// Fourth value is 0.1 + skill4Level * 0.01 for
								// Attributes.field_233821_d_, so level 5 gives 0.15.
								public ItemStack getItemStack(int sltid) {
									if (entity instanceof PlayerEntity) {
										Container _current = ((PlayerEntity) entity).field_71070_bA;
										if (_current instanceof Supplier) {
											Object invobj = ((Supplier) _current).get();
											if (invobj instanceof Map)
												return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
										}
									}
									return ItemStack.field_190927_a;
								}
							}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill4Level") * 0.01);
			((LivingEntity) entity).func_110148_a((net.minecraft.entity.ai.attributes.Attribute) ForgeMod.SWIM_SPEED.get())
					.func_111128_a(0.2
							+ (new Object() {
								// Swim speed uses the same skill4Level with a larger step: level 5
								// gives 0.2 + 5 * 0.2 = 1.2.
								public ItemStack getItemStack(int sltid) {
									if (entity instanceof PlayerEntity) {
										Container _current = ((PlayerEntity) entity).field_71070_bA;
										if (_current instanceof Supplier) {
											Object invobj = ((Supplier) _current).get();
											if (invobj instanceof Map)
												return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
										}
									}
									return ItemStack.field_190927_a;
								}
							}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill4Level") * 0.2);
			// All four levels must be at least 8; the && chain stops at the first lower level, so
			// the remaining slot reads are skipped.
			if (((new Object() {
						public ItemStack getItemStack(int sltid) {
							if (entity instanceof PlayerEntity) {
								Container _current = ((PlayerEntity) entity).field_71070_bA;
								if (_current instanceof Supplier) {
									Object invobj = ((Supplier) _current).get();
									if (invobj instanceof Map)
										return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
								}
							}
							return ItemStack.field_190927_a;
						}
					}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill1Level") >= 8)
					&& (((new Object() {
								public ItemStack getItemStack(int sltid) {
									if (entity instanceof PlayerEntity) {
										Container _current = ((PlayerEntity) entity).field_71070_bA;
										if (_current instanceof Supplier) {
											Object invobj = ((Supplier) _current).get();
											if (invobj instanceof Map)
												return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
										}
									}
									return ItemStack.field_190927_a;
								}
							}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill2Level") >= 8)
						&& (((new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof PlayerEntity) {
											Container _current = ((PlayerEntity) entity).field_71070_bA;
											if (_current instanceof Supplier) {
												Object invobj = ((Supplier) _current).get();
												if (invobj instanceof Map)
													return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
											}
										}
										return ItemStack.field_190927_a;
									}
								}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill3Level") >= 8)
							&& ((new Object() {
									public ItemStack getItemStack(int sltid) {
										if (entity instanceof PlayerEntity) {
											Container _current = ((PlayerEntity) entity).field_71070_bA;
											if (_current instanceof Supplier) {
												Object invobj = ((Supplier) _current).get();
												if (invobj instanceof Map)
													return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
											}
										}
										return ItemStack.field_190927_a;
									}
								}.getItemStack((int) (0))).func_196082_o().func_74769_h("skill4Level") >= 8))))
				if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("creraces:goal_golem")))
								.func_192105_a()
						: false)) {
					// The outer test also passes when the entity is not a server player in a
					// ServerWorld, so this instanceof guard is what keeps every other entity from
					// reaching the casts.
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("creraces:goal_golem"));
						// _ap is looked up again for the same advancement; when its check returns
						// false, each criterion name from func_192107_d is passed to
						// func_192750_a.
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
		}
	}
}
