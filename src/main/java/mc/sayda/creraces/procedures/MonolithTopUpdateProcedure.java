/*
 * Swaps the block at the given position for one of four monolith blocks, chosen by which rune item
 * the entity holds, and records on its tile data who set it and whether it is public or tied to a
 * team. The procedure reads world, coordinates and entity from the dependency map. It rebuilds the
 * block state while keeping shared properties and the saved tile entity data. It then writes the
 * "source" and "raceTeam" tags, shows a status message to players and may wear down the rune stack
 * that was used. The four rune branches run the same steps and differ only in the rune item and
 * the monolith block, so a change to one must be copied to the other three.
 */
package mc.sayda.creraces.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;
import java.util.Random;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.block.MonolithAirBlock;
import mc.sayda.creraces.block.MonolithEarthBlock;
import mc.sayda.creraces.block.MonolithFireBlock;
import mc.sayda.creraces.block.MonolithWaterBlock;
import mc.sayda.creraces.item.AirRuneItem;
import mc.sayda.creraces.item.EarthRuneItem;
import mc.sayda.creraces.item.FireRuneItem;
import mc.sayda.creraces.item.WaterRuneItem;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MonolithTopUpdateProcedure {

	/**
	 * Returns without doing anything if a dependency is null. It logs a warning only when the key
	 * is missing entirely, so a key that is present but maps to null fails silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure MonolithTopUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure MonolithTopUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure MonolithTopUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure MonolithTopUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MonolithTopUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. An Integer is widened to double, and any
		// other boxed type fails the (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The rune checks run in a fixed order (fire, water, earth, air) and the first match wins.
		// For example, fire in one hand and water in the other always produces the fire monolith.
		// A non-LivingEntity is tested against ItemStack.field_190927_a instead of its held items.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == FireRuneItem.block
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == FireRuneItem.block) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Starts from the fire monolith's default state, and the loop below then
				// overwrites any properties that match.
				BlockState _bs = MonolithFireBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over state properties the new block shares with the old one
				for (UnmodifiableIterator iterator = _bso.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					// Matches properties by name through the new block's state container, so a
					// property the old block has but the new one lacks gives null and is skipped.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							// A value the new property rejects throws, and the exception is
							// swallowed, so that property keeps its default while the rest still
							// carry over.
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// Saves the old tile entity into NBT and removes it before the block is replaced,
				// so its data can be reapplied to whatever tile entity the new block creates.
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// After this call, the lookup at the same position returns the new block's tile
				// entity, if it has one, and not the removed one.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							// The new tile entity is loaded with the old state _bso and the saved
							// NBT, and any failure is ignored, so the swap still completes even
							// when the data does not fit.
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
				// Tag writes run only when world.func_201670_d() is false, and each is followed by
				// a func_184138_a call on World with the same state as both old and new.
				if (!world.func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs1 = world.func_180495_p(_bp1);
					if (_tileEntity != null) {
						// Stores entity.func_189512_bd() under "source" in the new tile entity's
						// tile data, which is the one just reloaded above.
						_tileEntity.getTileData().func_74778_a("source", entity.func_189512_bd());
					}
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
					}
				}
				// Public or private depends only on the func_184592_cb stack. If it holds the fire
				// rune, the monolith becomes public. Otherwise the rune must be in the
				// func_184614_ca stack, and the monolith becomes private. With the rune in both
				// stacks, this test wins and the result is public.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == FireRuneItem.block) {
					if (!world.func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs1 = world.func_180495_p(_bp1);
						if (_tileEntity != null) {
							// An empty "raceTeam" marks the monolith as public and overwrites any
							// team value restored from the old tile data.
							_tileEntity.getTileData().func_74778_a("raceTeam", "");
						}
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
						}
					}
					// The message is sent only to PlayerEntity instances, and only when the
					// entity's own world returns false from func_201670_d.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monolith: §aPublic"), true);
					}
					{
						// Wear applies only to the func_184592_cb stack, the one that matched the
						// public test, even if the other stack also holds a rune.
						ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
						// Calls func_96631_a with amount 10 and a new Random each time. When it
						// returns true, the stack shrinks by one and func_196085_b(0) is applied
						// to it.
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				} else {
					// In this branch the rune is known to be in the func_184614_ca stack, because
					// the outer test passed while the func_184592_cb test failed.
					if (!world.func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs1 = world.func_180495_p(_bp1);
						if (_tileEntity != null) {
							// Copies the entity's raceTeam from its player-variables capability.
							// If the entity has no such capability, a new PlayerVariables is used,
							// so the tag gets that object's initial raceTeam value.
							_tileEntity.getTileData()
									.func_74778_a("raceTeam", ((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
						}
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monolith: §cPrivate"), true);
					}
					{
						// Wears the func_184614_ca stack, which is the one holding the rune in the
						// private case.
						ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == WaterRuneItem.block
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == WaterRuneItem.block) {
			{
				// Water branch, which runs the same steps as the fire branch but places the water
				// monolith. It is reached only when no fire rune is held in either stack.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = MonolithWaterBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over state properties the new block shares with the old one
				for (UnmodifiableIterator iterator = _bso.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					// Properties are matched by name, and any name that is absent from the water
					// monolith's state container is dropped.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// The old tile entity is saved and removed before this call, so only the reload
				// below can bring its data back.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
				if (!world.func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs1 = world.func_180495_p(_bp1);
					if (_tileEntity != null) {
						// Records the entity in "source" before the public or private choice, so
						// both outcomes keep it.
						_tileEntity.getTileData().func_74778_a("source", entity.func_189512_bd());
					}
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
					}
				}
				// Public only when the func_184592_cb stack holds the water rune. The check stays
				// tied to the water rune, so a fire rune in that stack cannot reach this branch.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == WaterRuneItem.block) {
					if (!world.func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs1 = world.func_180495_p(_bp1);
						if (_tileEntity != null) {
							// Clearing "raceTeam" to an empty string is what marks the monolith as
							// public.
							_tileEntity.getTileData().func_74778_a("raceTeam", "");
						}
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monolith: §aPublic"), true);
					}
					{
						// Only the func_184592_cb stack is worn in the public case.
						ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				} else {
					if (!world.func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs1 = world.func_180495_p(_bp1);
						if (_tileEntity != null) {
							// Private case, which copies raceTeam from the capability or from a
							// new PlayerVariables when the capability is absent.
							_tileEntity.getTileData()
									.func_74778_a("raceTeam", ((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
						}
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monolith: §cPrivate"), true);
					}
					{
						// Wears the func_184614_ca stack, which holds the water rune here.
						ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EarthRuneItem.block
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EarthRuneItem.block) {
			{
				// Earth branch, reached only when neither stack holds a fire or water rune. It
				// runs the same replace, restore and tag steps with the earth monolith.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = MonolithEarthBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over state properties the new block shares with the old one
				for (UnmodifiableIterator iterator = _bso.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Flag 3 is passed unchanged, the same as in every branch.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							// As in every branch, a failed load is swallowed and the earth
							// monolith keeps whatever its new tile entity already held.
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
				if (!world.func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs1 = world.func_180495_p(_bp1);
					if (_tileEntity != null) {
						// The "source" tag is written on each successful rune branch.
						_tileEntity.getTileData().func_74778_a("source", entity.func_189512_bd());
					}
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
					}
				}
				// Public or private depends on whether the func_184592_cb stack holds the earth
				// rune.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EarthRuneItem.block) {
					if (!world.func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs1 = world.func_180495_p(_bp1);
						if (_tileEntity != null) {
							_tileEntity.getTileData().func_74778_a("raceTeam", "");
						}
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monolith: §aPublic"), true);
					}
					{
						// Each wear roll uses a new Random with amount 10, the same as in the
						// other branches.
						ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				} else {
					if (!world.func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs1 = world.func_180495_p(_bp1);
						if (_tileEntity != null) {
							// The team comes from the entity's capability, or from a new
							// PlayerVariables when the capability is absent.
							_tileEntity.getTileData()
									.func_74778_a("raceTeam", ((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
						}
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monolith: §cPrivate"), true);
					}
					{
						// Wears the func_184614_ca stack when the monolith is made private.
						ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == AirRuneItem.block
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == AirRuneItem.block) {
			{
				// Air branch, the last one tried. If the entity holds none of the four runes in
				// either stack, the method ends without changing the block.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = MonolithAirBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over state properties the new block shares with the old one
				for (UnmodifiableIterator iterator = _bso.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					// Matches properties by name, the same as in the earlier branches.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// The air monolith is placed with the carried-over state and flag 3.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
				if (!world.func_201670_d()) {
					BlockPos _bp1 = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp1);
					BlockState _bs1 = world.func_180495_p(_bp1);
					if (_tileEntity != null) {
						// The "source" tag is written before "raceTeam", and both go into the same
						// tile data.
						_tileEntity.getTileData().func_74778_a("source", entity.func_189512_bd());
					}
					if (world instanceof World) {
						((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
					}
				}
				// Public only when the func_184592_cb stack holds the air rune. Otherwise the rune
				// is in the func_184614_ca stack and the monolith becomes private.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == AirRuneItem.block) {
					if (!world.func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs1 = world.func_180495_p(_bp1);
						if (_tileEntity != null) {
							_tileEntity.getTileData().func_74778_a("raceTeam", "");
						}
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
						}
					}
					// Shows "Public" to players only, under the same world check as the other
					// messages.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monolith: §aPublic"), true);
					}
					{
						// Damage applies to the func_184592_cb stack, which is the one whose rune
						// made the monolith public.
						ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				} else {
					if (!world.func_201670_d()) {
						BlockPos _bp1 = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp1);
						BlockState _bs1 = world.func_180495_p(_bp1);
						if (_tileEntity != null) {
							// Sets raceTeam from the capability, with the same fallback to a new
							// PlayerVariables.
							_tileEntity.getTileData()
									.func_74778_a("raceTeam", ((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
						}
						if (world instanceof World) {
							((World) world).func_184138_a(_bp1, _bs1, _bs1, 3);
						}
					}
					// Shows "Private" to players only.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monolith: §cPrivate"), true);
					}
					{
						// Wears the func_184614_ca stack, which is the last step of the air branch
						// and of the whole procedure.
						ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
			}
		}
	}
}
