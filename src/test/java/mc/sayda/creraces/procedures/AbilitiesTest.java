/*
 * Tests that drive race abilities the way a player would, by pressing the mod's keys on the client
 * and then checking the server player's variables, effects, spawned entities and chat. Each test
 * starts its own server. Race, AP, AH and cooldowns are set directly through the player-variable
 * capability. Data packs written to a temporary folder supply custom functions and entity tags
 * before players join. Cooldowns count down on server ticks and hold back further presses, and
 * damage calls exercise the on-hit rules.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;
import mc.sayda.creraces.entity.PoisonEmitterEntity;
import mc.sayda.creraces.potion.CamouflageEffectPotionEffect;
import mc.sayda.creraces.potion.RatVenomPotionEffect;
import mc.sayda.creraces.potion.ThornsEffectPotionEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class AbilitiesTest {
	private static CreracesModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The local player presses one of the mod's keys. */
	private static void press(String key) {
		// The binding is found under "key.creraces." plus the short name. An unregistered name
		// gives null here and fails at once. Its key code is then sent to the client keyboard
		// handler as a press event.
		int code = KeyBinding.field_74516_a.get("key.creraces." + key).getKey().func_197937_c();
		Minecraft.func_71410_x().field_195559_v.func_197961_a(0, code, 0, GLFW.GLFW_PRESS, 0);
	}

	/**
	 * Counts the entities of one exact type among all entities loaded in the world.
	 */
	private static long count(ServerWorld world, EntityType<?> type) {
		return world.getEntities().filter(e -> e.func_200600_R() == type).count();
	}

	private static void write(Path file, String text) throws IOException {
		// Parent folders are created first because writeString fails when the folder is missing.
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}

	@Test
	void aRatkinsKeysBuffItThenPlaceItsPoisonEmitter() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Rat");
		// IsRace 18 is the race these ratkin tests use. AH 50 is set before the presses.
		vars(player).IsRace = 18;
		vars(player).AH = 50;
		press("ability_1");
		assertEquals(1, vars(player).RaceAbilityToggle);
		assertTrue(player.func_70644_a(Effects.field_76424_c));
		press("ability_2");
		// With AH 50 the stored cooldown is half the configured value. For a configured 200 it
		// would be 100.
		assertEquals(RatkinCommonConfiguration.RATKINA2.get() * 0.5, vars(player).UltimateCooldown2);
		// The emitter must exist, or get throws. Its "source" tag holds the placing player's
		// identifier string, which ties the emitter to its placer.
		Entity emitter = server.func_241755_D_().getEntities().filter(e -> e.func_200600_R() == PoisonEmitterEntity.entity).findAny().get();
		assertEquals(player.func_189512_bd(), emitter.getPersistentData().func_74779_i("source"));
	}

	@Test
	void aRatkinsDetonationHitsEveryVenomedEnemyAndSaysItFoundNoneOnlyWhenNoneCarriedVenom() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity nymph = server.join("Nymph");
		ServerPlayerEntity elf = server.join("Elf");
		ServerPlayerEntity rat = server.join("Rat");
		vars(rat).IsRace = 18;
		// Skill select 1 picks the detonation as ability 1 for this ratkin.
		vars(rat).SkillSelect = 1;
		nymph.getPersistentData().func_74778_a("raceTeam", "nymphs");
		elf.getPersistentData().func_74778_a("raceTeam", "elves");
		// A turret owned by the nymph is placed at the rat's position, so it counts as an enemy
		// through its owner. The elf carries no venom at all.
		TameableEntity pet = (TameableEntity) GoblinTurretTier1Entity.entity.func_200721_a(server.func_241755_D_());
		pet.func_70107_b(rat.func_226277_ct_(), rat.func_226278_cu_(), rat.func_226281_cx_());
		server.func_241755_D_().func_217376_c(pet);
		pet.func_193101_c(nymph);
		nymph.func_195064_c(new EffectInstance(RatVenomPotionEffect.potion, 200, 0));
		pet.func_195064_c(new EffectInstance(RatVenomPotionEffect.potion, 200, 0));
		press("ability_1");
		// One press clears the venom from both the nymph and her pet and sends no message.
		assertFalse(nymph.func_70644_a(RatVenomPotionEffect.potion));
		assertFalse(pet.func_70644_a(RatVenomPotionEffect.potion));
		assertEquals(List.of(), rat.messages);
		// The cooldown is cleared so the second press is not held back. Now nobody carries venom,
		// and the only message is the "none found" line.
		vars(rat).UltimateCooldown = 0;
		press("ability_1");
		assertEquals(List.of("Can't find any entities with the Rat Venom effect!"), rat.messages);
	}

	@Test
	void aGoblinsKeysRunItsOwnAbilityAndSwapItsSkills() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Gob");
		// A goblin with ranking 1 uses ability 2: it gets an effect and the full configured
		// cooldown, and no ratkin emitter appears.
		vars(player).IsRace = 20;
		vars(player).RaceRanking = 1;
		press("ability_2");
		assertTrue(player.func_70644_a(Effects.field_76422_e));
		assertEquals(GoblinCommonConfiguration.GOBLINA2.get(), vars(player).UltimateCooldown2);
		assertEquals(0, count(server.func_241755_D_(), PoisonEmitterEntity.entity));
		assertEquals(List.of(), player.messages);

		// Swapping sets skill select to 1 and sends a single notice. After the cooldown is
		// cleared, the same key spawns one bomb entity instead.
		press("swap_skills");
		assertEquals(1, vars(player).SkillSelect);
		assertEquals(List.of("\u00A7fSkills A3 & A4 Active!"), player.messages);
		vars(player).UltimateCooldown2 = 0;
		press("ability_2");
		assertEquals(1, count(server.func_241755_D_(), BabombEntity.entity));
	}

	@Test
	void aSlotsCooldownHoldsItsKeyBackUntilItHasRunOut() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Gob");
		vars(player).IsRace = 20;
		press("ability_2");
		assertEquals(GoblinCommonConfiguration.GOBLINA2.get(), vars(player).UltimateCooldown2);
		// Ten ticks take 10 from the cooldown on the server, and the client player's copy shows
		// the same value.
		for (int i = 0; i < 10; i++)
			server.tick();
		assertEquals(GoblinCommonConfiguration.GOBLINA2.get() - 10, vars(player).UltimateCooldown2);
		assertEquals(GoblinCommonConfiguration.GOBLINA2.get() - 10, vars(Minecraft.func_71410_x().field_71439_g).UltimateCooldown2);
		press("ability_2");
		// The press made while on cooldown did nothing. The speed effect is still at the 500 it
		// was given, minus the 10 elapsed ticks.
		assertEquals(490, player.func_70660_b(Effects.field_76424_c).func_76459_b());
		while (vars(player).UltimateCooldown2 > 0)
			server.tick();
		// One extra tick after the cooldown reaches zero leaves it at 0; it does not go below.
		server.tick();
		assertEquals(0, vars(player).UltimateCooldown2);
		vars(player).AH = 150;
		press("ability_2");
		assertEquals(500, player.func_70660_b(Effects.field_76424_c).func_76459_b());
		server.tick();
		// With AH 150 the stored cooldown after one tick is the configured value times −0.5. The
		// tick leaves it unchanged, and the next press still refreshes speed to 500.
		assertEquals(GoblinCommonConfiguration.GOBLINA2.get() * -0.5, vars(player).UltimateCooldown2);
		press("ability_2");
		assertEquals(500, player.func_70660_b(Effects.field_76424_c).func_76459_b());
	}

	@Test
	void aCustomRacesKeyRunsItsDataPackFunction(@TempDir Path pack) throws IOException {
		// The pack function gives speed for 10 seconds at amplifier 1. That is 10 × 20 = 200
		// ticks, as checked below.
		write(pack.resolve("data/cr1/functions/ability_1.mcfunction"), "# the first skill\neffect give @s minecraft:speed 10 1\n");
		MinecraftServer server = ModLoader.startServer();
		server.addDataPack(pack);
		ServerPlayerEntity player = server.join("Custom");
		// IsRace −1 selects the first custom race, whose ability key runs the pack function and
		// sets the cooldown from CR1A1.
		vars(player).IsRace = -1;
		press("ability_1");
		EffectInstance speed = player.func_70660_b(Effects.field_76424_c);
		assertEquals(200, speed.func_76459_b());
		assertEquals(1, speed.func_76458_c());
		assertEquals(CustomRacesConfiguration.CR1A1.get(), vars(player).UltimateCooldown);
	}

	@Test
	void aDragonbornsRageBurnsDownEachPlayerTickUntilItsAbilityEnds() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Drake");
		vars(player).IsRace = 3.1;
		vars(player).RaceAbilityToggle = 1;
		// Each tick with the ability on takes 0.2 from rage. The 1e-9 tolerance covers decimal
		// rounding, since 1.3 − 0.2 is not exact in doubles.
		vars(player).Rage = 1.3;
		server.tick();
		assertEquals(1.1, vars(player).Rage, 1e-9);
		assertEquals(1, vars(player).RaceAbilityToggle);
		assertTrue(server.func_241755_D_().getEntities().anyMatch(e -> e instanceof AreaEffectCloudEntity));
		server.tick();
		assertEquals(0.9, vars(player).Rage, 1e-9);
		// The tick that takes rage from 1.1 to 0.9 also turns the ability off. The following tick
		// leaves rage at 0.9 and adds an effect.
		assertEquals(0, vars(player).RaceAbilityToggle);
		server.tick();
		assertEquals(0.9, vars(player).Rage, 1e-9);
		assertTrue(player.func_70644_a(Effects.field_76426_n));
	}

	@Test
	void aMobInTheGoblinsFriendlyTagLeavesGoblinsAloneButNotHarpies(@TempDir Path pack) throws IOException {
		// The tag marks the evil turret type as goblin-friendly. It must be in the pack before the
		// server reads it.
		write(pack.resolve("data/creraces/tags/entity_types/goblin_friendly.json"), "{\"values\": [\"creraces:goblin_turret_tier_1_evil\"]}");
		MinecraftServer server = ModLoader.startServer();
		server.addDataPack(pack);
		ServerPlayerEntity player = server.join("Gob");
		vars(player).IsRace = 20;
		MobEntity turret = (MobEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("creraces:goblin_turret_tier_1_evil")).func_200721_a(server.func_241755_D_());
		turret.func_70107_b(3, 0, 0);
		server.func_241755_D_().func_217376_c(turret);
		server.tick();
		// While the player is a goblin (IsRace 20), the tagged turret picks no target.
		assertNull(turret.func_70638_az());
		vars(player).IsRace = 4;
		// After switching to IsRace 4, it takes two ticks before the turret targets the player.
		server.tick();
		server.tick();
		assertSame(player, turret.func_70638_az());
	}

	@Test
	void anAttackOnAThornyEntityOfAnotherTeamHurtsTheAttacker() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity attacker = server.join("Attacker");
		ServerPlayerEntity victim = server.join("Victim");
		victim.getPersistentData().func_74778_a("raceTeam", "elves");
		// Thorns at amplifier 1 on a victim of another team turns a 1-point hit into a 4-point
		// loss for the attacker: 20 to 16.
		victim.func_195064_c(new EffectInstance(ThornsEffectPotionEffect.potion, 100, 1));
		victim.func_70097_a(new EntityDamageSource("player", attacker), 1);
		assertEquals(16, attacker.func_110143_aJ());
	}

	@Test
	void theAttackRulesHoldTheirCooldownsAndToggles() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity rat = server.join("Rat");
		ServerPlayerEntity nymph = server.join("Nymph");
		vars(rat).IsRace = 18;
		nymph.getPersistentData().func_74778_a("raceTeam", "nymphs");
		nymph.func_70097_a(new EntityDamageSource("player", rat), 1);
		// The first hit applies venom at amplifier 0 without starting the passive cooldown. The
		// second raises it to 1 and starts the cooldown.
		assertEquals(0, nymph.func_70660_b(RatVenomPotionEffect.potion).func_76458_c());
		assertEquals(0, vars(rat).PassiveCooldown);
		nymph.func_70097_a(new EntityDamageSource("player", rat), 1);
		assertEquals(1, nymph.func_70660_b(RatVenomPotionEffect.potion).func_76458_c());
		assertEquals(RatkinCommonConfiguration.RATKINPASSIVE.get(), vars(rat).PassiveCooldown);
		nymph.func_70097_a(new EntityDamageSource("player", rat), 1);
		// During the cooldown a hit leaves the amplifier at 1. Once that many ticks have passed,
		// the next hit raises it to 2.
		assertEquals(1, nymph.func_70660_b(RatVenomPotionEffect.potion).func_76458_c());
		for (int i = 0; i < RatkinCommonConfiguration.RATKINPASSIVE.get(); i++)
			server.tick();
		assertEquals(0, vars(rat).PassiveCooldown);
		nymph.func_70097_a(new EntityDamageSource("player", rat), 1);
		assertEquals(2, nymph.func_70660_b(RatVenomPotionEffect.potion).func_76458_c());

		vars(nymph).IsRace = 9.2;
		nymph.func_195064_c(new EffectInstance(CamouflageEffectPotionEffect.potion, 200, 0));
		// With the toggle off, a hit leaves the camouflage in place. With the toggle on, a hit
		// removes it and sets the second cooldown to 220 while the first stays 0.
		nymph.func_70097_a(new EntityDamageSource("player", rat), 1);
		assertTrue(nymph.func_70644_a(CamouflageEffectPotionEffect.potion));
		vars(nymph).RaceAbilityToggle = 1;
		nymph.func_70097_a(new EntityDamageSource("player", rat), 1);
		assertFalse(nymph.func_70644_a(CamouflageEffectPotionEffect.potion));
		assertEquals(220, vars(nymph).UltimateCooldown2);
		assertEquals(0, vars(nymph).UltimateCooldown);
	}
}
