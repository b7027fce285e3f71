/*
 * Applies three effects to a living entity and, when IsRace is 9.3 and the stored dx, dy and dz
 * are all nonzero, sends it to those stored coordinates. The Dimension string chooses the path.
 * When it equals the overworld key text, the coordinates are applied directly. Otherwise a server
 * player is first moved to the World.field_234918_g_ world and then given the same coordinates.
 * Both paths need the itemstack's func_190916_E value to be zero or less, and a positive value
 * shows a message to a player instead. Each read of the player variables calls getCapability
 * again, falling back to a new PlayerVariables when the capability is absent.
 */
package mc.sayda.creraces.procedures;

import java.util.Collections;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EnchantedDryadAppleEffectProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key present with a null value returns silently;
		// either way no effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure EnchantedDryadAppleEffect!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CreracesMod.LOGGER.warn("Failed to load dependency itemstack for procedure EnchantedDryadAppleEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The effects are applied before any race or stack check, so every living entity gets them
		// even when no teleport follows. The three EffectInstance values use durations 180, 120
		// and 3600 with amplifiers 1, 0 and 1.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 180, 1));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 120, 0));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 3600, 1));
		// A zero on any stored axis skips both teleport branches, so a saved point with x, y or z
		// exactly 0 is never used. IsRace must equal 9.3 exactly as a double.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.IsRace == 9.3 && ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")
						&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).dx != 0
								&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).dy != 0
										&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).dz != 0)))))) {
			// A value of zero or less runs the teleport, and a value above zero sends the chat
			// line instead.
			if ((itemstack).func_190916_E() <= 0) {
				{
					Entity _ent = entity;
					// The target is dx, dy - 1, floor(dz) - 1. For dx 100, dy 64 and dz -20.5,
					// this gives 100, 63, -22.
					_ent.func_70634_a((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).dx + (0), (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1, Math.floor((entity
											.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1);
					// For a server player, the same coordinates are also passed through
					// field_71135_a, together with the entity's current field_70177_z and
					// field_70125_A and an empty set.
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
								(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx + (0), (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).dy - 1, Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz)
										- 1, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			} else if ((itemstack).func_190916_E() > 0 && (entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("You can only teleport if there is only 1 apple per stack!"), (true));
			}
		} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
				.IsRace == 9.3 && (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")
						&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).dx != 0
								&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).dy != 0
										&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).dz != 0)))))) {
			// This branch is reached when Dimension holds any text other than the overworld key,
			// with the same race and nonzero-axis rules as above.
			if ((itemstack).func_190916_E() <= 0) {
				{
					Entity _ent = entity;
					// The world switch happens only for a ServerPlayerEntity whose world has
					// field_72995_K false. Any other entity skips to the coordinate step below in
					// its current world.
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> destinationType = World.field_234918_g_;
						// A null world lookup skips every packet and the world change, but the
						// coordinate step below still runs.
						ServerWorld nextWorld = ((ServerPlayerEntity) _ent).func_184102_h().func_71218_a(destinationType);
						if (nextWorld != null) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, (float) 0));
							((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
									nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
							// Each active effect instance is re-sent after the world change,
							// followed by sound event 1032 at BlockPos.field_177992_a.
							for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, (int) 0, false));
						}
					}
				}
				{
					Entity _ent = entity;
					// This step runs after the world change block, so a moved player ends at the
					// stored coordinates rather than at the func_241135_u_ position with y + 1. It
					// uses the same formula as the overworld branch.
					_ent.func_70634_a((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).dx + (0), (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1, Math.floor((entity
											.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).dz) - 1);
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
								(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx + (0), (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).dy - 1, Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz)
										- 1, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			} else if ((itemstack).func_190916_E() > 0 && (entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("You can only teleport if there is only 1 apple per stack!"), (true));
			}
		}
	}
}
