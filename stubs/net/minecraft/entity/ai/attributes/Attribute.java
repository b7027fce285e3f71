// Stand-in for the host (Minecraft 1.16.5): an attribute (max health, attack damage ...) with its default value
// and the range its values are kept in.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final double defaultValue, min, max;

	public Attribute(String name, double defaultValue, double min, double max) {
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public double func_111110_b() {
		return defaultValue;
	}

	public double func_111109_a(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
