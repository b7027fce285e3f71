/*
 * Tests that call the mod's effect-start procedures directly, each with a map of named arguments
 * ("entity", "sourceentity", "world", coordinates, "itemstack"). Before each test a new server
 * starts and players "Dev" and "Other" join. The world field holds the server's main world, where
 * turrets are spawned and blocks are placed. Results are checked through readings, effects,
 * targets, teleports and the packets sent to the player.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.block.RatHoleBlock;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;
import mc.sayda.creraces.potion.BlindedPotionEffect;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectStartersTest {
	private MinecraftServer server;
	private ServerWorld world;
	/**
	 * Recreated before every test together with the server, so effects and teams never carry over
	 * between tests.
	 */
	private ServerPlayerEntity player, other;

	@BeforeEach
	void start() {
		server = ModLoader.startServer();
		world = server.func_241755_D_();
		player = server.join("Dev");
		other = server.join("Other");
	}

	private static CreracesModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Spawns a turret in the world. A null owner leaves it unowned, which the taunt and hammer
	 * tests rely on.
	 */
	private TameableEntity turret(ServerPlayerEntity owner) {
		TameableEntity turret = (TameableEntity) GoblinTurretTier1Entity.entity.func_200721_a(world);
		world.func_217376_c(turret);
		if (owner != null)
			turret.func_193101_c(owner);
		return turret;
	}

	@Test
	void aBlindingDartBlindsOnlyAnotherTeamJudgingOwnedTurretsByTheirOwner() {
		// Both players start on the same team, so the dart has no effect on Other.
		player.getPersistentData().func_74778_a("raceTeam", "red");
		other.getPersistentData().func_74778_a("raceTeam", "red");
		TameableEntity enemyTurret = turret(other);
		// The turret owned by Other carries its own "blue" tag.
		enemyTurret.getPersistentData().func_74778_a("raceTeam", "blue");
		BlindingDartEffectProcedure.executeProcedure(Map.of("entity", other, "sourceentity", player));
		assertFalse(other.func_70644_a(BlindedPotionEffect.potion));
		// Once Other is on a different team, the dart blinds Other for 160 ticks and also blinds
		// the owned turret.
		other.getPersistentData().func_74778_a("raceTeam", "blue");
		BlindingDartEffectProcedure.executeProcedure(Map.of("entity", other, "sourceentity", player));
		BlindingDartEffectProcedure.executeProcedure(Map.of("entity", enemyTurret, "sourceentity", player));
		assertEquals(160, other.func_70660_b(BlindedPotionEffect.potion).func_76459_b());
		assertTrue(enemyTurret.func_70644_a(BlindedPotionEffect.potion));
	}

	@Test
	void featherstormSetsTheAttackSpeedFromAbilityPower() {
		// AP 50 makes the attribute's base value 4.5.
		vars(player).AP = 50;
		FeatherstormEffectStartProcedure.executeProcedure(Map.of("entity", player));
		assertEquals(4.5, player.func_110148_a(Attributes.field_233825_h_).func_111125_b());
	}

	@Test
	void aTauntedMobTurnsToItsSourceAndTargetsItAndOneWithoutSourceKeepsItsTarget() {
		TameableEntity mob = turret(null);
		// An unowned turret with no "source" tag keeps its null target.
		TauntEffectProcedure.executeProcedure(Map.of("world", world, "entity", mob));
		assertEquals(null, mob.func_70638_az());
		mob.getPersistentData().func_74778_a("source", other.func_189512_bd());
		// With the source tag naming Other, and Other 3 blocks off on both horizontal axes, the
		// turret targets Other and turns to −45 degrees. The 1e-3 tolerance covers rounding.
		other.func_70107_b(3, 0, 3);
		TauntEffectProcedure.executeProcedure(Map.of("world", world, "entity", mob));
		assertSame(other, mob.func_70638_az());
		assertEquals(-45, mob.field_70177_z, 1e-3);
	}

	@Test
	void theToxicTrapHurtsForItsSetterThenIsGoneAndSparesPixies() {
		BlockPos pos = new BlockPos(5, 64, 5);
		world.func_180501_a(pos, RatHoleBlock.block.func_176223_P(), 3);
		// The trap's tile data names Other as its setter, and Other is then credited as the damage
		// source.
		world.func_175625_s(pos).getTileData().func_74778_a("source", other.func_189512_bd());
		ToxicSurpriseActivateProcedure.executeProcedure(Map.of("world", world, "x", 5, "y", 64, "z", 5, "entity", player));
		// Dev loses 2 points (20 to 18), gains three effects, the block becomes air and a cloud
		// entity appears.
		assertEquals(18, player.func_110143_aJ());
		assertSame(other, player.func_189748_bU().func_76364_f());
		assertTrue(player.func_70644_a(BlindedPotionEffect.potion) && player.func_70644_a(Effects.field_76421_d) && player.func_70644_a(Effects.field_76436_u));
		assertTrue(world.func_180495_p(pos).func_196958_f());
		assertTrue(world.getEntities().anyMatch(entity -> entity instanceof AreaEffectCloudEntity));
		// The second call comes after the block is gone. Other, with IsRace 14.1, stays at 20 and
		// has no effects.
		vars(other).IsRace = 14.1;
		ToxicSurpriseActivateProcedure.executeProcedure(Map.of("world", world, "x", 5, "y", 64, "z", 5, "entity", other));
		assertEquals(20, other.func_110143_aJ());
		assertTrue(other.func_70651_bq().isEmpty());
	}

	@Test
	void aDryadsLastEnchantedAppleTakesHerToHerStoredPlaceInTheOverworld() {
		// IsRace 9.3 with a stored point (10, 65, 10.7). Dev is first moved into another dimension
		// at (1, 2, 3).
		vars(player).IsRace = 9.3;
		vars(player).dx = 10;
		vars(player).dy = 65;
		vars(player).dz = 10.7;
		player.func_200619_a(server.func_71218_a(World.field_234919_h_), 1, 2, 3, 0, 0);
		ItemStack apples = new ItemStack(Items.field_151034_e, 2);
		// A stack of two apples is refused with a message, and Dev stays in that dimension.
		EnchantedDryadAppleEffectProcedure.executeProcedure(Map.of("entity", player, "itemstack", apples));
		assertEquals("You can only teleport if there is only 1 apple per stack!", player.messages.get(player.messages.size() - 1));
		assertEquals(World.field_234919_h_, player.field_70170_p.func_234923_W_());
		// With the stack count set to 0, the next call teleports Dev into the main world at (10,
		// 64, 9) and stores the dimension name.
		apples.func_190920_e(0);
		EnchantedDryadAppleEffectProcedure.executeProcedure(Map.of("entity", player, "itemstack", apples));
		assertSame(world, player.field_70170_p);
		assertEquals(List.of(10.0, 64.0, 9.0), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
		assertEquals(World.field_234918_g_.toString(), vars(player).Dimension);
		assertEquals(3600, player.func_70660_b(Effects.field_76444_x).func_76459_b());
		// After the teleport exactly six packets are sent, in this order, including three effect
		// packets and one sound-event packet.
		assertEquals(List.of("SChangeGameStatePacket", "SPlayerAbilitiesPacket", "SPlayEntityEffectPacket", "SPlayEntityEffectPacket",
				"SPlayEntityEffectPacket", "SPlaySoundEventPacket"),
				player.field_71135_a.sent.stream().map(packet -> packet.getClass().getSimpleName()).collect(Collectors.toList()));
	}

	@Test
	void theGoblinHammerMendsATurretAndSpeedsItsWielder() {
		// Both targets start at 5 points. The hammer takes the target under "entity" and the
		// wielder under "sourceentity".
		TameableEntity turret = turret(null);
		turret.func_70606_j(5);
		other.func_70606_j(5);
		GoblinHammerHitProcedure.executeProcedure(Map.of("entity", turret, "sourceentity", player));
		GoblinHammerHitProcedure.executeProcedure(Map.of("entity", other, "sourceentity", player));
		// The turret rises from 5 to 7 and the wielder gains a 60-tick effect. The hit player
		// stays at 5, so only turrets are mended.
		assertEquals(7, turret.func_110143_aJ());
		assertEquals(60, player.func_70660_b(Effects.field_76424_c).func_76459_b());
		assertEquals(5, other.func_110143_aJ());
	}
}
