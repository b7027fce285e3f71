// Stand-in for the host (Minecraft 1.16.5): game rules. Rule types are registered once under their keys; each world
// holds its own values, made from the registered types when the world is made.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<RuleKey<?>, RuleType<?>> field_223623_z = new LinkedHashMap<>();
	private final Map<RuleKey<?>, RuleValue<?>> field_223624_a = new HashMap<>();

	public GameRules() {
		field_223623_z.forEach((key, type) -> field_223624_a.put(key, type.func_223579_a()));
	}

	/** Registers a rule type under a new key (Minecraft's GameRules.register). */
	public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, category);
		field_223623_z.put(key, type);
		return key;
	}

	/** This world's value of a rule. */
	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) {
		return (T) field_223624_a.get(key);
	}

	public static enum Category {
		PLAYER
	}

	public static final class RuleKey<T extends RuleValue<T>> {
		private final String field_223578_a;
		private final Category field_234904_b_;

		RuleKey(String name, Category category) {
			this.field_223578_a = name;
			this.field_234904_b_ = category;
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final Supplier<T> field_223582_b;

		RuleType(Supplier<T> valueCreator) {
			this.field_223582_b = valueCreator;
		}

		public T func_223579_a() {
			return field_223582_b.get();
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
	}

	public static class BooleanValue extends RuleValue<BooleanValue> {
		private boolean field_223569_a;

		public BooleanValue(boolean defaultValue) {
			this.field_223569_a = defaultValue;
		}

		/** Private in Minecraft: mods reach it by reflection. */
		private static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(() -> new BooleanValue(defaultValue));
		}

		public boolean func_223572_a() {
			return field_223569_a;
		}

		public void func_223570_a(boolean value, MinecraftServer server) {
			this.field_223569_a = value;
		}
	}
}
