// Stand-in for Minecraft's GuiGraphics: draws nothing, keeps a line for each thing it drew.
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawn.add(String.format("text %s centred at %d,%d colour %06x", text, x, y, color));
    }

    public PoseStack m_280168_() { return pose; }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Ignores u, v and the texture size, and applies only translation and scale rather than a
        // full pose matrix.
        float[] p = pose.current();
        drawn.add(String.format("blit %s at %.1f,%.1f size %.1fx%.1f colour %s", texture,
                p[0] + x * p[2], p[1] + y * p[3], width * p[2], height * p[3], Arrays.toString(RenderSystem.getShaderColor())));
    }
}
