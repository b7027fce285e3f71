// Stand-in for the host (Minecraft 1.16.5): a creature's kind (undefined, undead, water ...).
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223224_a = new CreatureAttribute();
	public static final CreatureAttribute field_223223_b_ = new CreatureAttribute();
	public static final CreatureAttribute field_203100_e = new CreatureAttribute();
}
