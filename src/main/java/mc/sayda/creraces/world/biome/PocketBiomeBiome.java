/*
 * Builds a biome once and registers it as "creraces:pocket_dimension". The constructor attaches a
 * handler to the mod event bus. When the biome registry event fires, the handler combines ambience
 * colours, a surface builder, spawn settings and climate values into a Biome, stores it in the
 * static field and registers it.
 */
package mc.sayda.creraces.world.biome;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@CreracesModElements.ModElement.Tag
public class PocketBiomeBiome extends CreracesModElements.ModElement {
	/**
	 * Stays null until the biome registry event has reached the handler.
	 */
	public static Biome biome;

	public PocketBiomeBiome(CreracesModElements instance) {
		super(instance, 1271);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null guard means the biome is built and registered once, even if the event
			// reaches the handler again.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(-10040065)
						.func_235248_c_(-10040065).func_242539_d(7972607).func_242540_e(-13382656)
						.func_242541_f(-13382656).func_235238_a_();
				// The same block state fills all three layers of the surface config.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150350_a.func_176223_P(),
										Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P())));
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.6f).func_205420_b(0f).func_205414_c(0.333f).func_205417_d(-1f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, which lets naming and registering
				// happen in one line.
				event.getRegistry().register(biome.setRegistryName("creraces:pocket_dimension"));
			}
		}
	}
}
