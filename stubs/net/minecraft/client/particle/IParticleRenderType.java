// Stand-in for the host (Minecraft 1.16.5): how a particle is drawn (drawing does nothing).
package net.minecraft.client.particle;

public interface IParticleRenderType {
	IParticleRenderType field_217602_b = new IParticleRenderType() {
	};
}
