// Stand-in for the host (Mojang blaze3d): the drawing transform stack; drawing does nothing here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
