// Stand-in for the host (Minecraft 1.16.5): what a held use looks like (eating, drinking ...).
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW
}
