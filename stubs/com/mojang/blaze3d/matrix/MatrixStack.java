// Stand-in for the host (Mojang blaze3d): the transform stack models are drawn with (drawing does nothing here).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
