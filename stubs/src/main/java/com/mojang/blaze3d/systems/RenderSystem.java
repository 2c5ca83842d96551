// Stand-in for Minecraft's RenderSystem: keeps the blend switch and shader colour; renders nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.*;

public class RenderSystem {
    public static boolean blend;
    private static final float[] shaderColor = {1, 1, 1, 1};

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    // Nothing is drawn, so there is no blend function or texture to keep: GuiGraphics records what is drawn.
    public static void defaultBlendFunc() {}
    public static void setShaderTexture(int unit, ResourceLocation texture) {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() { return shaderColor; }
}
