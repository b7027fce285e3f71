/*
 * Registers one particle type, creraces:rat_venom_vfx, and on the client binds it to a factory
 * that makes a sprite particle for each spawn request. The constructor subscribes this object to
 * the mod event bus, so both handlers below run during mod loading. The type registration and the
 * factory binding both use the same static instance.
 */
package mc.sayda.creraces.particle;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The burst RatkinUltimateProcedure spawns where rat venom detonates: the particle type creraces:rat_venom_vfx and,
 * on the client, the factory that makes its particles.
 */
@CreracesModElements.ModElement.Tag
public class RatVenomVFXParticle extends CreracesModElements.ModElement {
	/**
	 * One shared instance. The registry entry and the client factory are both keyed to this
	 * object, so spawning code must pass this field and not a new BasicParticleType.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public RatVenomVFXParticle(CreracesModElements instance) {
		super(instance, 1052);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("rat_venom_vfx"));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// CustomParticleFactory::new is given the sprite set for this type and returns one factory
		// that keeps that set for every particle it builds.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, CustomParticleFactory::new);
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		protected CustomParticle(ClientWorld world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			super(world, x, y, z);
			// Every particle gets the fixed value 7 here, whatever spawn arguments it was given.
			this.field_70547_e = 7;
			// Passes the factory's shared sprite set to the parent.
			this.func_217566_b(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			return IParticleRenderType.field_217602_b;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		private final IAnimatedSprite spriteSet;

		public CustomParticleFactory(IAnimatedSprite spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed,
				double zSpeed) {
			// Each spawn request builds a new particle at (x, y, z) that uses the factory's single
			// sprite set.
			return new CustomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}
}
