// Stand-in for the host (Minecraft 1.16.5): the hand an item is used with.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
