// Stand-in for the host (Minecraft 1.16.5 with Forge): the keyboard; it keeps whether held keys repeat. A key event
// sets the state of the bindings on that key and posts InputEvent.KeyInputEvent, as Minecraft's onKeyEvent does
// (action 1 press, 0 release).
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	public boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
		KeyBinding.func_197980_a(new InputMappings.Input(key), action != 0);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}
}
