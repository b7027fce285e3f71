/*
 * Acts on one subcommand word taken from a Brigadier command context: under "setrace" it reassigns
 * the race of the entity named by the "target" argument, and for any word other than "reset",
 * "setrace" or "help" it tells the calling player the word is unknown. Each setrace block first
 * hands world, position and context to MakeResetProcedure. It then writes one race number into
 * both IsRace and IsRace2 on the target's PlayerVariables capability, bumps a matching world-wide
 * counter in MapVariables for values 0 and up, and raises RaceUpdate last, syncing after every
 * write. Values 3, 9, 10, 12 and 14 only prompt for a sub-race.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

/**
 * Carries no fields and only one static method, so every call depends solely on the map passed in
 * and on the capability and world data reached through it.
 */
public class CreracesCommandExecutedProcedure {
	/**
	 * Expects "world" as an IWorld and "x", "y" and "z" as Integer or Double. "arguments" must be
	 * a CommandContext of CommandSource holding a string "command", a double "raceID" and an
	 * entity "target", and "entity" is whoever should receive hint and error text. Nothing is
	 * returned; all effects land on the target's capability, on MapVariables for the world, and in
	 * chat messages.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent and a key mapped to null both end the procedure here, but only the
		// absent key is logged; a present null returns without any warning. The six checks run in
		// a fixed order, so when several entries are missing only the first one is reported on a
		// given call.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure CreracesCommandExecuted!");
			return;
		}
		// The coordinates are required even though this method never reads them itself; they are
		// only forwarded to MakeResetProcedure, so a caller without a position cannot run setrace
		// at all.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure CreracesCommandExecuted!");
			return;
		}
		// Same rule as for x: a missing key is logged, a present null is not, and either one stops
		// the call.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure CreracesCommandExecuted!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure CreracesCommandExecuted!");
			return;
		}
		// Without the context nothing below can read "command", "raceID" or "target", so this
		// check guards every branch, including the unknown-command reply.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				CreracesMod.LOGGER.warn("Failed to load dependency arguments for procedure CreracesCommandExecuted!");
			return;
		}
		// This entity only receives the sub-race hints and the unknown-command message; race
		// values are written to the resolved "target" instead. Because the check still returns
		// early, a call with no "entity" entry changes nothing, even when the target itself would
		// resolve.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure CreracesCommandExecuted!");
			return;
		}
		// The world is needed in two places: as a dependency handed to MakeResetProcedure and as
		// the argument to MapVariables.get whenever a per-race counter is bumped.
		IWorld world = (IWorld) dependencies.get("world");
		// A boxed Integer is unboxed to int and widened, so Integer 12 becomes 12.0; a Double is
		// unboxed directly. Any other boxed number type, such as Float, fails the cast and throws
		// ClassCastException before anything is changed. y and z below follow the same rule.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") :(double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") :(double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") :(double) dependencies.get("z");
		// The cast is unchecked because the map only holds Object, so a context with a different
		// source type would only show up when its arguments or source are used.
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		// Kept separate from the target: this is the entity the dependency map supplies, used
		// purely for replies.
		Entity entity = (Entity) dependencies.get("entity");
		// The command word is compared with case-sensitive equals, so "SetRace" is not treated as
		// setrace and ends in the unknown-command branch at the bottom. The context must hold a
		// string argument named "command"; asking a Brigadier context for a name it lacks throws
		// instead of returning null.
		if (StringArgumentType.getString(arguments, "command").equals("setrace")) {
			// The target is resolved here only to validate it and the returned entity is
			// discarded; each later write resolves it afresh through its own helper. This check
			// runs for every raceID, so even a bare hint value such as 3 reports an unresolvable
			// target.
			try {
				EntityArgument.func_197088_a(arguments, "target");
			} catch (CommandSyntaxException e) {
				// When the selector cannot be resolved, the exception text goes back to the
				// command source and the method stops before MakeResetProcedure runs, so a failed
				// lookup leaves every race field and counter untouched.
				arguments.getSource().func_197021_a(new StringTextComponent(e.getMessage()));
				return;
			}
			// raceID is read again from the context for every test rather than stored once. -2 and
			// -1 form an if/else-if pair while every later test is a separate if, but each
			// compares against a different constant, so at most one block runs per call. The -2
			// block resets, writes -2.0 to both race fields and raises RaceUpdate, with no counter
			// change.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == -2) {
				// The dependency map is built by streaming key/value entries into a fresh HashMap;
				// it carries world, coordinates and context but not "entity", so anything
				// MakeResetProcedure does to an entity has to come through the context. It runs
				// before the writes below, so whatever it stores in IsRace, IsRace2 or RaceUpdate
				// is overwritten by this block.
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					// Each write sits in its own braces so _setval can be declared again per
					// block; it is effectively final, which the ifPresent lambda below needs in
					// order to capture it.
					double _setval = (double) -2;
					// The anonymous class turns the checked CommandSyntaxException into a null
					// result so target resolution can sit at the head of one expression chain.
					// Unlike the first check, a failure here is only printed as a stack trace and
					// is not reported to the command source.
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								// The printed trace is the only trace of a failed lookup at this
								// point; execution continues to the null return.
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											// Inside the ifPresent lambda a checked exception
											// cannot escape, because the consumer's method
											// declares none, so this second helper is what allows
											// a fresh lookup there. Its entity is the one passed
											// to syncPlayerVariables, separate from the entity
											// whose capability was just written.
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					// IsRace2 receives the same -2.0 as IsRace, so after this block both fields
					// agree; every setrace block below keeps that pairing by writing one value to
					// both.
					double _setval = (double) -2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											// With three write blocks of two lookups each plus the
											// first check, a -2 call resolves the target selector
											// seven times in total.
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					// RaceUpdate is only ever set to true in this method and never cleared, so a
					// second setrace on the same target sets it true again rather than toggling
					// it.
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											// This lookup only runs when the capability is
											// present; if the target carries no PlayerVariables,
											// ifPresent skips the whole lambda and neither the
											// field write nor the sync happens.
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			} else if (DoubleArgumentType.getDouble(arguments, "raceID") == -1) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					// The cast widens the int literal -1 to -1.0 to match the double field type.
					double _setval = (double) -1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											// Each field write is synced on its own, so one -1
											// call sends three separate updates for the same
											// target rather than one combined update.
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) -1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					// Raising RaceUpdate after the race fields means that by the time this flag is
					// synced, the two earlier syncs have already carried the new race numbers.
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// From 0 upward each block adds a counter step: reset, write the value to IsRace and
			// IsRace2, add one to MapVariables.Race0 and sync world data, then raise RaceUpdate. A
			// successful call therefore sends three player syncs and one world sync.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 0) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					// The int literal 0 widens to 0.0, the value both race fields hold afterwards.
					double _setval = (double) 0;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											// The entity resolved here only decides where the sync
											// goes; the field was already set on the capability
											// reached through the outer lookup.
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 0;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Read, add and store on the shared world data: with Race0 at 4.0 the line stores
				// 5.0. Nothing in this method lowers a counter, so assigning the same target to 0
				// three times raises Race0 by three, and moving a player away from 0 leaves Race0
				// as it was unless MakeResetProcedure changes it.
				CreracesModVariables.MapVariables.get(world).Race0 = (double) (CreracesModVariables.MapVariables.get(world).Race0 + 1);
				// The sync follows the increment so the data sent out already holds the new count;
				// swapping these two lines would send the previous value.
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					// RaceUpdate is raised after the world sync, so the new counter is already out
					// when the player flag follows.
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 1 follows the same sequence as 0 but bumps Race1; for example Race1 at 0.0
			// becomes 1.0 after the first assignment.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 1) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					// Both fields end at 1.0, so reading either one alone gives the same race.
					double _setval = (double) 1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// MapVariables.get is called twice on this line, once for the read and once for
				// the store, both with the same world argument.
				CreracesModVariables.MapVariables.get(world).Race1 = (double) (CreracesModVariables.MapVariables.get(world).Race1 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 2 follows the same sequence and bumps Race2.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 2) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// With two players set to 2 one after another, Race2 goes from 0.0 to 2.0, one
				// step per call.
				CreracesModVariables.MapVariables.get(world).Race2 = (double) (CreracesModVariables.MapVariables.get(world).Race2 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Bare 3 has sub-races, so this block writes nothing: no reset, no field change, no
			// counter. It only messages the caller "entity", not the target, and only if that
			// entity is a player and the negated world check passes; a non-player caller gets no
			// reply at all.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 3) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("Please specify a sub-race! (3.1)"), (false));
			}
			// The text typed for raceID is parsed into a double and compared with the literal 3.1,
			// which gives the same double, so exact equality works for an input of 3.1. A value
			// such as 3.15 or 3.2 matches no block and the call ends with no change and no
			// message.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 3.1) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					// The sub-race value 3.1 itself, not 3, is stored, so both fields keep the
					// fractional part rather than the whole number.
					double _setval = (double) 3.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 3.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Sub-race 3.1 counts toward Race3, the counter named by its whole-number part;
				// there is no separate counter for the sub-race.
				CreracesModVariables.MapVariables.get(world).Race3 = (double) (CreracesModVariables.MapVariables.get(world).Race3 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											// Three resolutions happen inside lambdas in this
											// block, each after a successful check at the top of
											// the method using the same context.
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 4 has no sub-race prompt; it is assigned directly and bumps Race4.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 4) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 4;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 4;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Example: Race4 at 7.0 becomes 8.0, and the world sync on the next line carries
				// 8.0.
				CreracesModVariables.MapVariables.get(world).Race4 = (double) (CreracesModVariables.MapVariables.get(world).Race4 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Whole 5 is assignable itself, unlike 3, 9, 10, 12 and 14, and shares Race5 with the
			// six sub-races 5.1 through 5.6 below.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 5) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 5;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 5;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Race5 therefore totals assignments to 5 and to every 5.x value: setting one
				// player to 5 and another to 5.3 raises it by two.
				CreracesModVariables.MapVariables.get(world).Race5 = (double) (CreracesModVariables.MapVariables.get(world).Race5 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 5.1 runs the full sequence and stores 5.1 in both fields.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 5.1) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					// The literal 5.1 is already a double, so this cast changes nothing; the
					// stored value equals the constant the branch test compared against.
					double _setval = (double) 5.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 5.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Counted under Race5, the same counter as whole 5.
				CreracesModVariables.MapVariables.get(world).Race5 = (double) (CreracesModVariables.MapVariables.get(world).Race5 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 5.2: reset, store 5.2 in both fields, add one to Race5, raise RaceUpdate.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 5.2) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 5.2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 5.2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// A 5.2 assignment adds to Race5 exactly as 5 and 5.1 do; only the stored race
				// fields tell these apart.
				CreracesModVariables.MapVariables.get(world).Race5 = (double) (CreracesModVariables.MapVariables.get(world).Race5 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 5.3 follows the same order of reset, two field writes, Race5 increment and
			// flag.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 5.3) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 5.3;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 5.3;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Example: Race5 at 2.0 becomes 3.0 for this assignment.
				CreracesModVariables.MapVariables.get(world).Race5 = (double) (CreracesModVariables.MapVariables.get(world).Race5 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 5.4, again counted under Race5.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 5.4) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 5.4;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 5.4;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race5 = (double) (CreracesModVariables.MapVariables.get(world).Race5 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 5.5, again counted under Race5.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 5.5) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 5.5;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 5.5;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Read and store happen in one statement with nothing in between on this path, so
				// the step is always exactly one.
				CreracesModVariables.MapVariables.get(world).Race5 = (double) (CreracesModVariables.MapVariables.get(world).Race5 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// 5.6 is the highest 5.x value handled; an input of 5.7 or 5.65 matches no block and
			// leaves the target as it was, with no hint sent.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 5.6) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 5.6;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 5.6;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Last of the seven places that add to Race5.
				CreracesModVariables.MapVariables.get(world).Race5 = (double) (CreracesModVariables.MapVariables.get(world).Race5 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 6 is assigned directly and bumps Race6.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 6) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 6;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 6;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Example: Race6 at 0.0 becomes 1.0 on the first assignment in a world.
				CreracesModVariables.MapVariables.get(world).Race6 = (double) (CreracesModVariables.MapVariables.get(world).Race6 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 7 is assigned directly and bumps Race7.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 7) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 7;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 7;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race7 = (double) (CreracesModVariables.MapVariables.get(world).Race7 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 8 is assigned directly and bumps Race8.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 8) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 8;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 8;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race8 = (double) (CreracesModVariables.MapVariables.get(world).Race8 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Bare 9 only prompts, like 3; the message lists 9.1 to 9.4, the same four values
			// handled by the blocks that follow, and the target is left unchanged.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 9) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("Please specify a sub-race! (9.1, 9.2, 9.3 or 9.4)"), (false));
			}
			// Sub-race 9.1 runs the full sequence and counts toward Race9.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 9.1) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 9.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 9.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Race9 is shared by all four 9.x values; there is no block for whole 9, so it
				// only grows through sub-races.
				CreracesModVariables.MapVariables.get(world).Race9 = (double) (CreracesModVariables.MapVariables.get(world).Race9 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 9.2 stores 9.2 in both fields and adds to Race9.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 9.2) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 9.2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 9.2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race9 = (double) (CreracesModVariables.MapVariables.get(world).Race9 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 9.3 stores 9.3 in both fields and adds to Race9.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 9.3) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 9.3;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 9.3;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race9 = (double) (CreracesModVariables.MapVariables.get(world).Race9 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 9.4 is the last of the 9.x values; setting four players to 9.1, 9.2, 9.3
			// and 9.4 in turn raises Race9 by four.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 9.4) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 9.4;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 9.4;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race9 = (double) (CreracesModVariables.MapVariables.get(world).Race9 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Bare 10 only prompts; the single listed choice 10.1 is the only 10.x block below.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 10) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("Please specify a sub-race! (10.1)"), (false));
			}
			// Sub-race 10.1 counts toward Race10, which only this block increments.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 10.1) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 10.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 10.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race10 = (double) (CreracesModVariables.MapVariables.get(world).Race10 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 11 is assigned directly and bumps Race11.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 11) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 11;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 11;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race11 = (double) (CreracesModVariables.MapVariables.get(world).Race11 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Bare 12 only prompts and names the two sub-races handled below.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 12) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("Please specify a sub-race! (12.1 or 12.2)"), (false));
			}
			// Sub-race 12.1 counts toward Race12.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 12.1) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 12.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 12.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race12 = (double) (CreracesModVariables.MapVariables.get(world).Race12 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 12.2 shares Race12 with 12.1, so one player on each leaves Race12 two
			// higher.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 12.2) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 12.2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 12.2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race12 = (double) (CreracesModVariables.MapVariables.get(world).Race12 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 13 is assigned directly and bumps Race13.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 13) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 13;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 13;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race13 = (double) (CreracesModVariables.MapVariables.get(world).Race13 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Bare 14 only prompts and names the two sub-races handled below.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 14) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("Please specify a sub-race! (14.1 or 14.2)"), (false));
			}
			// Sub-race 14.1 counts toward Race14.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 14.1) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 14.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 14.1;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race14 = (double) (CreracesModVariables.MapVariables.get(world).Race14 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Sub-race 14.2 shares Race14 with 14.1.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 14.2) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 14.2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 14.2;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race14 = (double) (CreracesModVariables.MapVariables.get(world).Race14 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 15 is assigned directly and bumps Race15.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 15) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 15;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 15;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race15 = (double) (CreracesModVariables.MapVariables.get(world).Race15 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 16 is assigned directly and bumps Race16.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 16) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 16;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 16;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race16 = (double) (CreracesModVariables.MapVariables.get(world).Race16 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 17 is assigned directly and bumps Race17.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 17) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 17;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 17;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race17 = (double) (CreracesModVariables.MapVariables.get(world).Race17 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 18 is assigned directly and bumps Race18.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 18) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 18;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 18;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race18 = (double) (CreracesModVariables.MapVariables.get(world).Race18 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// Value 19 is assigned directly and bumps Race19.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 19) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 19;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 19;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				CreracesModVariables.MapVariables.get(world).Race19 = (double) (CreracesModVariables.MapVariables.get(world).Race19 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
			// 20 is the highest value handled; 21 or anything above matches no test, so the call
			// ends after the target check with nothing changed and no message.
			if (DoubleArgumentType.getDouble(arguments, "raceID") == 20) {
				MakeResetProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("arguments", arguments))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				{
					double _setval = (double) 20;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				{
					double _setval = (double) 20;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).IsRace2 = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
				// Example: Race20 at 1.0 becomes 2.0, then the world sync below carries it.
				CreracesModVariables.MapVariables.get(world).Race20 = (double) (CreracesModVariables.MapVariables.get(world).Race20 + 1);
				CreracesModVariables.MapVariables.get(world).syncData(world);
				{
					boolean _setval = (boolean) true;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceUpdate = _setval;
								((CreracesModVariables.PlayerVariables) capability)
										.syncPlayerVariables(new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.func_197088_a(arguments, "target");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
												}
												return null;
											}
										}.getEntity());
							});
				}
			}
		} else if (!StringArgumentType.getString(arguments, "command").equals("reset")
				&& !StringArgumentType.getString(arguments, "command").equals("setrace")
				&& !StringArgumentType.getString(arguments, "command").equals("help")) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("\u00A7cUnkown command, Try \"/creraces help\" for a list of commands"),
						(false));
			}
		}
	}
}
