// Stand-in for the host (Forge): loads the mod as Forge does. It finds the mod by its META-INF/mods.toml, scans the
// mod's own classes for annotations (ModFileScanData), constructs the @Mod class, registers @Mod.EventBusSubscriber
// classes, fires each registry's RegistryEvent.Register on the mod bus and fills @ObjectHolder fields after it, then
// EntityAttributeCreationEvent, common setup, client setup and model registration. startServer() starts a server as
// Forge's server start does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final String[] HOST_PACKAGES = {"net/minecraft/", "net/minecraftforge/", "com/mojang/"};
	private static String namespace = "minecraft";
	private static ModFileScanData scan;
	private static Object modInstance;

	/** The namespace a bare registry name takes: the mod's, once it is loading. */
	public static String activeNamespace() {
		return namespace;
	}

	/** Loads the mod once; later calls return the same instance. */
	public static synchronized Object load() {
		if (modInstance != null)
			return modInstance;
		try {
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			// Only the first modId in mods.toml is read and loaded, while Forge loads every mod
			// the file lists.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			String modid = m.group(1);
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			scan = scan(root);
			ModList.get().files.put(modid, new ModList.ModFileInfo(scan));
			namespace = modid;
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (ModFileScanData.AnnotationData a : scan.getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(Mod.class)) && modid.equals(a.getAnnotationData().get("value")))
					modInstance = Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
			if (modInstance == null)
				throw new IllegalStateException("No @Mod(\"" + modid + "\") class");
			ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
			for (ModFileScanData.AnnotationData a : scan.getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class))) {
					Class<?> cls = Class.forName(a.getClassType().getClassName());
					("MOD".equals(a.getAnnotationData().get("bus")) ? modBus : MinecraftForge.EVENT_BUS).register(cls);
				}
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
				if (registry == ForgeRegistries.ITEMS)
					net.minecraft.item.Items.registerVanilla();
				modBus.post(newRegister(registry));
				injectObjectHolders();
			}
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			// The client events are posted here with no client running, one after another on the
			// calling thread. Forge posts them only on a physical client, runs setup for each mod
			// on worker threads, and also posts InterModEnqueueEvent, InterModProcessEvent and
			// FMLLoadCompleteEvent, which are never posted here.
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new ParticleFactoryRegisterEvent());
			modBus.post(new ModelRegistryEvent());
			return modInstance;
		} catch (Exception e) {
			throw new RuntimeException("The mod failed to load", e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> newRegister(IForgeRegistry registry) {
		return new RegistryEvent.Register(registry);
	}

	/** Starts a server with one overworld, as Forge does: FMLServerStartingEvent, then RegisterCommandsEvent, on the Forge bus. */
	public static MinecraftServer startServer() {
		load();
		// COMMON configs are read again on each start, so an edit to their files takes effect on the next start.
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
		MinecraftServer server = new MinecraftServer();
		// FMLServerAboutToStartEvent and FMLServerStartedEvent, which Forge posts around this one,
		// are never posted here.
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		return server;
	}

	/** The mod's fields that carry the given annotation (their classes are initialised). */
	public static List<Field> annotatedFields(Class<? extends Annotation> annotation) {
		List<Field> fields = new ArrayList<>();
		if (scan == null)
			return fields;
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getTargetType() == ElementType.FIELD && a.getAnnotationType().equals(Type.getType(annotation)))
				try {
					fields.add(Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName()));
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
		return fields;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void injectObjectHolders() {
		for (Field f : annotatedFields(ObjectHolder.class)) {
			// Only holders on fields are filled. Forge also applies a class-level @ObjectHolder to
			// that class's other fields by field name.
			ResourceLocation name = new ResourceLocation(f.getAnnotation(ObjectHolder.class).value());
			for (IForgeRegistry registry : ForgeRegistries.ALL)
				if (registry.getRegistrySuperType().isAssignableFrom(f.getType()) && registry.containsKey(name))
					setStatic(f, registry.getValue(name));
		}
	}

	/** Sets a static (even final) field, as Forge does for holders; only Unsafe can on Java 17. */
	public static void setStatic(Field f, Object value) {
		try {
			Field uf = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			uf.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) uf.get(null);
			unsafe.ensureClassInitialized(f.getDeclaringClass());
			unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> walk = Files.walk(root)) {
			classes = walk.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path p : classes) {
			String rel = root.relativize(p).toString().replace('\\', '/');
			boolean host = !rel.contains("/");
			for (String pkg : HOST_PACKAGES)
				host |= rel.startsWith(pkg);
			if (!host)
				new ClassReader(Files.readAllBytes(p)).accept(new ScanVisitor(data), ClassReader.SKIP_CODE);
		}
		return data;
	}

	private static class ScanVisitor extends ClassVisitor {
		private final ModFileScanData data;
		private Type type;

		ScanVisitor(ModFileScanData data) {
			super(Opcodes.ASM9);
			this.data = data;
		}

		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			type = Type.getObjectType(name);
		}

		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return values(Type.getType(descriptor), ElementType.TYPE, type.getClassName());
		}

		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
					return values(Type.getType(desc), ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor values(Type annotation, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			data.getAnnotations().add(new ModFileScanData.AnnotationData(annotation, target, type, member, values));
			// Array and nested annotation values are dropped, because this visitor has no
			// visitArray or visitAnnotation. Forge's scan keeps them and also records method
			// annotations.
			return new AnnotationVisitor(Opcodes.ASM9) {
				public void visit(String name, Object value) {
					values.put(name, value);
				}

				public void visitEnum(String name, String descriptor, String value) {
					values.put(name, value);
				}
			};
		}
	}
}
