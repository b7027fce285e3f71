/*
 * Springs a poison trap on an entity standing at a block position, then removes the trap block.
 * Entities whose IsRace player variable equals 14.1 are skipped entirely. Every other entity gets
 * two 120-tick effects, one of them BlindedPotionEffect, and 2 damage. That damage is credited to
 * the entity whose UUID is stored in the block's tile data, or is uncredited when no UUID is
 * stored and DAMAGEBLOCKER is off. With DAMAGEBLOCKER off, the entity also gets a further effect
 * and a poison cloud; particles, a sound and block removal follow in either case.
 */
package mc.sayda.creraces.procedures;

import com.mojang.util.UUIDTypeAdapter;

import java.util.Map;
import java.util.function.Function;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.potion.BlindedPotionEffect;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class ToxicSurpriseActivateProcedure {
	/**
	 * Each of world, x, y, z and entity must be present and non-null. A missing key logs a
	 * warning, and a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure ToxicSurpriseActivate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure ToxicSurpriseActivate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure ToxicSurpriseActivate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure ToxicSurpriseActivate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ToxicSurpriseActivate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer, which is unboxed and widened; any other value
		// is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// IsRace is read from the player-variables capability, with a fresh PlayerVariables as the
		// default when the capability is absent. Because the comparison with 14.1 is exact, only
		// that value skips the trap, and for such entities the block is also left in place.
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.1)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, (int) 1));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BlindedPotionEffect.potion, 120, (int) 0));
			// The block's "source" tag holds the UUID of the entity credited with the damage
			if (!((new Object() {
				// Returns the named string from the tile entity at pos, or "" when there is no
				// tile entity. new BlockPos floors its double arguments, so x = 10.7 reads block
				// column 10.
				public String getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74779_i(tag);
					return "";
				}
			}.getValue(world, new BlockPos(x, y, z), "source"))).equals("")) {
				// The stored string is parsed as a UUID and looked up in the server world. A parse
				// failure, an unknown UUID or a non-server world all give a null attacker, and the
				// 2 damage is still dealt with no one credited.
				if (new IndirectEntityDamageSource(
						"sweetBerryBush", world instanceof ServerWorld ? new Function<String, Entity>() {
							@Override
							public Entity apply(String _uuidForEntity) {
								Entity _entityFromUUID = null;
								try {
									_entityFromUUID = ((ServerWorld) world).func_217461_a(UUIDTypeAdapter.fromString(_uuidForEntity));
								} catch (Exception e) {
									_entityFromUUID = null;
								}
								return _entityFromUUID;
							}
						}.apply(new Object() {
							public String getValue(IWorld world, BlockPos pos, String tag) {
								TileEntity tileEntity = world.func_175625_s(pos);
								if (tileEntity != null)
									return tileEntity.getTileData().func_74779_i(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x, y, z), "source")) : null, null) {
					// With an attacker resolved, the .player key carries the attacker's name, plus
					// the held item's name when the main-hand stack is non-empty and passes
					// func_82837_s; with no attacker, the plain sweetBerryBush key is used.
					public ITextComponent func_151519_b(LivingEntity _livingEntity) {
						ITextComponent _attackerName = null;
						ITextComponent _entityName = _livingEntity.func_145748_c_();
						ITextComponent _itemName = null;
						Entity _attacker = func_76346_g();
						ItemStack _itemStack = ItemStack.field_190927_a;
						if (_attacker == null)
							_attacker = this.func_76364_f();
						if (_attacker != null)
							_attackerName = _attacker.func_145748_c_();
						if (_attacker instanceof LivingEntity)
							_itemStack = ((LivingEntity) _attacker).func_184614_ca();
						if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
							_itemName = _itemStack.func_151000_E();
						if (_attacker != null && _itemName != null)
							return new TranslationTextComponent("death.attack.sweetBerryBush.player", _entityName, _attackerName, _itemName);
						else if (_attacker != null)
							return new TranslationTextComponent("death.attack.sweetBerryBush.player", _entityName, _attackerName);
						return new TranslationTextComponent("death.attack.sweetBerryBush", _entityName);
					}
				} != null)
					entity.func_70097_a(new IndirectEntityDamageSource("sweetBerryBush", world instanceof ServerWorld ? new Function<String, Entity>() {
						@Override
						public Entity apply(String _uuidForEntity) {
							Entity _entityFromUUID = null;
							try {
								_entityFromUUID = ((ServerWorld) world).func_217461_a(UUIDTypeAdapter.fromString(_uuidForEntity));
							} catch (Exception e) {
								_entityFromUUID = null;
							}
							return _entityFromUUID;
						}
					}.apply(new Object() {
						public String getValue(IWorld world, BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74779_i(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x, y, z), "source")) : null, null) {
						public ITextComponent func_151519_b(LivingEntity _livingEntity) {
							ITextComponent _attackerName = null;
							ITextComponent _entityName = _livingEntity.func_145748_c_();
							ITextComponent _itemName = null;
							Entity _attacker = func_76346_g();
							ItemStack _itemStack = ItemStack.field_190927_a;
							if (_attacker == null)
								_attacker = this.func_76364_f();
							if (_attacker != null)
								_attackerName = _attacker.func_145748_c_();
							if (_attacker instanceof LivingEntity)
								_itemStack = ((LivingEntity) _attacker).func_184614_ca();
							if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
								_itemName = _itemStack.func_151000_E();
							if (_attacker != null && _itemName != null)
								return new TranslationTextComponent("death.attack.sweetBerryBush.player", _entityName, _attackerName, _itemName);
							else if (_attacker != null)
								return new TranslationTextComponent("death.attack.sweetBerryBush.player", _entityName, _attackerName);
							return new TranslationTextComponent("death.attack.sweetBerryBush", _entityName);
						}
					}, 2f);
			} else {
				// With no stored source, damage is dealt only when DAMAGEBLOCKER is off, and it
				// uses a plain sweetBerryBush source with no attacker.
				if (!(CreracesCommonConfiguration.DAMAGEBLOCKER.get())) {
					if (new DamageSource("sweetBerryBush") != null)
						entity.func_70097_a(new DamageSource("sweetBerryBush"), 2f);
				}
			}
			// DAMAGEBLOCKER also gates the 120-tick effect field_76436_u at amplifier 0 and the
			// poison cloud.
			if (!(CreracesCommonConfiguration.DAMAGEBLOCKER.get())) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 120, (int) 0));
				{
					Entity _ent = entity;
					// The summon command runs only on the logical server, from the entity's
					// command source at permission level 4. The ~ coordinates therefore resolve at
					// the entity's position, not the block's, and the cloud has radius 2 and lasts
					// 20 ticks.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								(("summon minecraft:area_effect_cloud ~ ~0.1 ~ {Radius:" + "2" + "f,Duration:20,Potion:\"poison\"}")));
				}
			}
			// Spawns five particles at the block coordinates with speed 1, only when the world is
			// a ServerWorld.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y, z, (int) 5, (double) 0.1, (double) 0.1, (double) 0.1, (double) 1);
			// On the server side, the TNT-primed sound is sent to nearby players; otherwise it
			// plays locally at the coordinates. Both paths use volume 1 and pitch 2.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")), SoundCategory.NEUTRAL, (float) 1,
						(float) 2);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")), SoundCategory.NEUTRAL, (float) 1,
						(float) 2, false);
			}
			// Replaces the trap block with the default state of Blocks.field_150350_a. Flag 3 both
			// triggers block updates and sends the change to clients.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
