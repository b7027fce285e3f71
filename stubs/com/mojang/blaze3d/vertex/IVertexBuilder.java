// Stand-in for the host (Mojang blaze3d): where drawn vertices go (drawing does nothing here).
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
