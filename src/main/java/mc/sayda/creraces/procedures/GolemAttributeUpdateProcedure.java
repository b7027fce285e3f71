/*
 * After a one-tick delay, copies four skill levels and a core identity from the stack in slot 0 of
 * a player's open container into that player's capability variables. executeProcedure checks its
 * world and entity dependencies, then builds a throwaway listener that registers itself on the
 * Forge event bus and counts server ticks. When the wait is reached, the listener runs once and
 * unregisters. Each read goes through a fresh copy of the same slot-0 lookup, so every value
 * reflects the container at the moment of that read. Every write to TempValue1 to TempValue4 and
 * RaceString is followed by its own syncPlayerVariables call.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.Core1Item;
import mc.sayda.creraces.item.Core2Item;
import mc.sayda.creraces.item.Core3Item;
import mc.sayda.creraces.item.Core4Item;
import mc.sayda.creraces.item.Core5Item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GolemAttributeUpdateProcedure {
	/**
	 * Expects "world" and "entity" keys; both must be non-null or the method returns before
	 * anything is scheduled.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key also logs a
		// warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GolemAttributeUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GolemAttributeUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// One-shot listener: start must be called for it to receive ticks, and run is what removes
		// it from the bus again.
		new Object() {
			// Counts END-phase server ticks since registration and is compared against waitTicks,
			// which is stored as a float but set from an int.
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				// From here the object is reachable from the event bus, which keeps it alive until
				// run unregisters it.
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Only the END phase counts, so each server tick adds exactly one to ticks.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// With the wait of 1 passed by start, the first END phase after registration
					// makes ticks 1 >= 1.0 and triggers run.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// Reads the number stored under "skill1Level" on the slot-0 stack; sk1 is
				// effectively final, so the capability lambda below can capture it.
				double sk1 = (new Object() {
						// Returns the stack in slot sltid only when the entity is a player whose
						// open container is a Supplier yielding a Map of slots; every other case
						// falls back to ItemStack.field_190927_a.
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
					}.getItemStack((int)(0))).func_196082_o().func_74769_h("skill1Level");
				// If the entity has no PLAYER_VARIABLES_CAPABILITY, ifPresent skips the write and
				// sk1 is discarded; otherwise TempValue1 is set and synced at once.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).TempValue1 = sk1;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				// Same read and write for the other keys: skill2Level into TempValue2, skill3Level
				// into TempValue3 and skill4Level into TempValue4, each with its own sync.
				double sk2 = (new Object() {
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
					}.getItemStack((int)(0))).func_196082_o().func_74769_h("skill2Level");
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).TempValue2 = sk2;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				double sk3 = (new Object() {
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
					}.getItemStack((int)(0))).func_196082_o().func_74769_h("skill3Level");
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).TempValue3 = sk3;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				double sk4 = (new Object() {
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
					}.getItemStack((int)(0))).func_196082_o().func_74769_h("skill4Level");
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).TempValue4 = sk4;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				// Picks the race string by comparing the slot-0 item against Core1Item.block
				// through Core5Item.block in order, and the first match wins. For example, a
				// Core3Item.block stack fails the first two tests and stores "core3".
				if ((new Object() {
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
						}.getItemStack((int)(0))).func_77973_b() == Core1Item.block) {
					// raceStr is a fresh local in each branch so that the lambda captures a final
					// value.
					String raceStr = "core1";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).RaceString = raceStr;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				} else if ((new Object() {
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
						}.getItemStack((int)(0))).func_77973_b() == Core2Item.block) {
					String raceStr = "core2";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).RaceString = raceStr;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				} else if ((new Object() {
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
						}.getItemStack((int)(0))).func_77973_b() == Core3Item.block) {
					String raceStr = "core3";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).RaceString = raceStr;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				} else if ((new Object() {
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
						}.getItemStack((int)(0))).func_77973_b() == Core4Item.block) {
					String raceStr = "core4";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).RaceString = raceStr;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				} else if ((new Object() {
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
						}.getItemStack((int)(0))).func_77973_b() == Core5Item.block) {
					String raceStr = "core5";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).RaceString = raceStr;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				} else {
					// Any other item in slot 0 stores an empty string, overwriting any earlier
					// core value.
					String raceStr = "";
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).RaceString = raceStr;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Unregistering last keeps this a one-shot task; without it, run would repeat on
				// every later tick, because ticks keeps rising past waitTicks.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) 1);
	}
}
