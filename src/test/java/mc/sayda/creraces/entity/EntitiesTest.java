/*
 * Spawns the mod's entities in a started server world and checks turret behaviour and client
 * rendering. spawn places each entity on the x axis only, so tests control distance by x alone.
 * One test ties a tamed turret's persistent raceTeam to its owner's capability over server ticks
 * and checks the rooted effect. Another lets a tier 2 turret find and shoot an evil turret. The
 * last checks that each entity type gets its renderer, model class and texture path and can be
 * rendered.
 */
package mc.sayda.creraces.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.entity.renderer.GoblinTurretTier1Renderer;
import mc.sayda.creraces.entity.renderer.GoblinTurretTier2Renderer;
import mc.sayda.creraces.entity.renderer.PoisonEmitterRenderer;
import mc.sayda.creraces.entity.renderer.RollingBarrelRenderer;
import mc.sayda.creraces.potion.RootedPotionEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class EntitiesTest {
	/**
	 * Creates the entity, sets it at (x, 0, 0) and adds it to the world, so only x differs between
	 * spawned entities.
	 */
	private static Entity spawn(EntityType<?> type, ServerWorld world, double x) {
		Entity entity = type.func_200721_a(world);
		entity.func_70107_b(x, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	@Test
	void anOwnedTurretTakesItsOwnersTeamEachTickAndIsRooted() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity owner = server.join("Owner");
		CreracesModVariables.PlayerVariables vars = owner.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		vars.raceTeam = "red";
		TameableEntity turret = (TameableEntity) spawn(GoblinTurretTier1Entity.entity, server.func_241755_D_(), 0);
		turret.func_193101_c(owner);
		// The turret copies its owner's team during a server tick, so each change to raceTeam
		// shows only after the next tick.
		server.tick();
		assertEquals("red", turret.getPersistentData().func_74779_i("raceTeam"));
		vars.raceTeam = "blue";
		turret.func_213293_j(1, 0, 0);
		server.tick();
		assertEquals("blue", turret.getPersistentData().func_74779_i("raceTeam"));
		// The turret must carry the rooted effect, and after the call with 1, 0, 0 and a tick the
		// value read back must still be 0.
		assertTrue(turret.func_70644_a(RootedPotionEffect.potion));
		assertEquals(0, turret.func_226277_ct_());
	}

	@Test
	void aTurretShootsTheNearestMonsterWithItsProjectile() {
		MinecraftServer server = ModLoader.startServer();
		ServerWorld world = server.func_241755_D_();
		MobEntity turret = (MobEntity) spawn(GoblinTurretTier2Entity.entity, world, 0);
		LivingEntity evil = (LivingEntity) spawn(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("creraces:goblin_turret_tier_1_evil")), world, 2);
		// Twenty-one ticks give the turret time to pick the evil turret 2 blocks away as its
		// target and fire; the arrow found must name the turret as its shooter.
		for (int i = 0; i < 21; i++)
			server.tick();
		assertSame(evil, turret.func_70638_az());
		AbstractArrowEntity arrow = (AbstractArrowEntity) world.getEntities().filter(e -> e.func_200600_R() == GoblinTurretTier2Entity.arrow).findAny().get();
		assertSame(turret, arrow.func_234616_v_());
		server.tick();
		server.tick();
		// Two more ticks let the projectile land, so the target's health must drop below 20.
		assertTrue(evil.func_110143_aJ() < 20);
	}

	@Test
	void theRenderersAreBoundToTheirTypesOnTheClient() {
		MinecraftServer server = ModLoader.startServer();
		server.join("Dev");
		ServerWorld world = server.func_241755_D_();
		// Each row holds the entity type, the expected model class and the texture base name,
		// which becomes creraces:textures/entities/<name>.png.
		Object[][] expected = {{GoblinTurretTier1Entity.entity, GoblinTurretTier1Renderer.ModelGoblinTurretTier1.class, "goblin_turret_tier1"},
				{GoblinTurretTier2Entity.entity, GoblinTurretTier2Renderer.ModelGoblinTurretTier2.class, "goblin_turret_tier2"},
				{PoisonEmitterEntity.entity, PoisonEmitterRenderer.Modelpoison_emitter.class, "poison_emitter"},
				{RollingBarrelEntity.entity, RollingBarrelRenderer.Modelrolling_barrel.class, "rolling_barrel"}};
		for (Object[] e : expected) {
			Entity entity = spawn((EntityType<?>) e[0], world, 0);
			MobRenderer renderer = (MobRenderer) Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
			assertInstanceOf((Class<?>) e[1], renderer.func_217764_d());
			assertEquals("creraces:textures/entities/" + e[2] + ".png", renderer.func_110775_a(entity).toString());
			// The render call gets null for two arguments and must finish without throwing.
			renderer.func_225623_a_(entity, 0, 0.5f, null, null, 0);
		}
		// Both turret projectile types must use a sprite renderer, and rendering a fresh instance
		// of each must not throw.
		for (EntityType<?> arrow : new EntityType<?>[]{GoblinTurretTier1Entity.arrow, GoblinTurretTier2Entity.arrow}) {
			EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(arrow.func_200721_a(world));
			assertInstanceOf(SpriteRenderer.class, renderer);
			renderer.func_225623_a_(arrow.func_200721_a(world), 0, 0.5f, null, null, 0);
		}
	}
}
