// Stand-in for the host (Minecraft 1.16.5 with Forge): a key binding, with its key and pressed state; every binding
// made is kept by its description, as Minecraft keeps them.
package net.minecraft.client.settings;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	public static final Map<String, KeyBinding> field_74516_a = new LinkedHashMap<>();
	private final String description;
	private final String category;
	private final InputMappings.Input key;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.category = category;
		this.key = new InputMappings.Input(keyCode);
		field_74516_a.put(description, this);
	}

	public InputMappings.Input getKey() {
		return key;
	}

	public String func_151464_g() {
		return description;
	}

	public String func_151466_e() {
		return category;
	}

	public boolean func_151470_d() {
		return pressed;
	}

	/** Sets the pressed state of every binding on the given key (Minecraft's setKeyBindState). */
	public static void func_197980_a(InputMappings.Input key, boolean held) {
		for (KeyBinding binding : field_74516_a.values())
			if (binding.key.func_197937_c() == key.func_197937_c())
				binding.pressed = held;
	}
}
