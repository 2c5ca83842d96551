/*
 * Client effects tied to the DARKMATTER_CONVICT effect. After the vanilla vignette overlay, it
 * draws the vignette texture again, tinted red, with strength from stored_convict_damage in the
 * player's persistent data. That value is divided by 20 and capped at 1. During movement input
 * updates for a player with the effect, it clears both float inputs and all six boolean inputs.
 */
package com.telvetor.genoscrystals.client;

import com.telvetor.genoscrystals.registration.EffectRegistry;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "genoscrystals", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ShadowClientHandler {
    private static final ResourceLocation VIGNETTE = new ResourceLocation("minecraft", "textures/misc/vignette.png");

    @SubscribeEvent
    public static void onRenderVignette(RenderGuiOverlayEvent.Post event) {
        // Matched by overlay id so the tint is drawn once per frame, right after the vanilla
        // vignette.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.VIGNETTE.id())) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;

        if (!player.m_21023_(EffectRegistry.DARKMATTER_CONVICT.get())) return;

        // Example: stored 10 gives intensity 0.5, for red 0.5 and alpha 0.25. Stored 30 is capped
        // at 1, for red 1 and alpha 0.5.
        float stored = player.getPersistentData().m_128457_("stored_convict_damage");
        float intensity = Math.min(stored / 20.0f, 1.0f);

        // Zero or negative stored damage draws nothing, so no blend state is changed.
        if (intensity <= 0) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        PoseStack poseStack = guiGraphics.m_280168_();

        final int screenWidth = mc.m_91268_().m_85445_();
        final int screenHeight = mc.m_91268_().m_85446_();
        final int textureSize = 256;

        float scaleX = (float) screenWidth / textureSize;
        float scaleY = (float) screenHeight / textureSize;
        // The larger scale makes the square texture cover the whole screen. Example: at 1920 by
        // 1080, the scales are 7.5 and about 4.22, so 7.5 is used and the vertical excess falls
        // offscreen.
        float totalScale = Math.max(scaleX, scaleY);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Green and blue are zero, so the texture shows only in red, and the alpha rises with
        // intensity up to 0.5.
        RenderSystem.setShaderColor(intensity, 0.0f, 0.0f, 0.5f * intensity);

        RenderSystem.setShaderTexture(0, VIGNETTE);

        // The push must pair with the pop below, or later GUI drawing inherits this transform.
        poseStack.m_85836_();

        // Move to the screen center, scale, then shift back by half the texture, so the scaled 256
        // square stays centered.
        poseStack.m_252880_(screenWidth / 2f, screenHeight / 2f, 0f);

        poseStack.m_85841_(totalScale, totalScale, 1.0f);

        poseStack.m_252880_(-textureSize / 2f, -textureSize / 2f, 0f);

        guiGraphics.m_280163_(VIGNETTE, 0, 0, 0f, 0f, textureSize, textureSize, textureSize, textureSize);

        poseStack.m_85849_();

        // Shader color and blending are global render state, so they are reset for the GUI drawing
        // that follows.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }

    @SubscribeEvent
    public static void onInputUpdate(MovementInputUpdateEvent event) {
        Player player = event.getEntity();

        // Runs each input update for as long as the effect lasts, so the player cannot steer even
        // by holding keys.
        if (player != null && player.m_21023_(EffectRegistry.DARKMATTER_CONVICT.get())) {
            event.getInput().f_108567_ = 0.0f;

            event.getInput().f_108566_ = 0.0f;

            event.getInput().f_108568_ = false;
            event.getInput().f_108569_ = false;
            event.getInput().f_108570_ = false;
            event.getInput().f_108571_ = false;

            event.getInput().f_108572_ = false;
            event.getInput().f_108573_ = false;
        }
    }
}
