/*
 * Draws a hit counter under the crosshair on the client. After the crosshair overlay renders, it
 * checks that a player exists and that the held stack's tag has imbued_heart set. The crosshair
 * must rest on a living entity whose type key string equals the stack's last_species, with the
 * world time no more than 100 past last_hit_time. When all hold, the heart_hits value is drawn as
 * "(n/5)".
 */
package com.telvetor.genoscrystals.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "genoscrystals", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientHUDHandler {

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // The handler fires after every overlay, so this filter keeps the text to one draw per
        // frame, after the crosshair.
        if (event.getOverlay() != VanillaGuiOverlay.CROSSHAIR.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        // There is no player before joining a world. The second check also stops drawing based on
        // the held item.
        if (player == null || player.m_36335_().m_41519_(player.m_21205_().m_41720_())) return;

        ItemStack stack = player.m_21205_();

        // The tag reads below have no null checks, so a stack without a tag must return here
        // first.
        if (!stack.m_41782_() || !stack.m_41783_().m_128471_("imbued_heart")) return;

        if (mc.f_91077_ instanceof EntityHitResult entityHit) {
            if (entityHit.m_82443_() instanceof LivingEntity target) {

                // Compares species by the string form of the target's type key, which must match
                // how last_species was written.
                String currentTargetSpecies = EntityType.m_20613_(target.m_6095_()).toString();
                String lastHitSpecies = stack.m_41783_().m_128461_("last_species");
                long lastHitTime = stack.m_41783_().m_128454_("last_hit_time");
                long currentTime = player.m_9236_().m_46467_();

                // Example: last_hit_time 1000 with current time 1080 gives 80, so the counter
                // shows; at 1101 the gap is 101 and it hides.
                if (currentTargetSpecies.equals(lastHitSpecies) && (currentTime - lastHitTime) <= 100) {

                    int displayHits = stack.m_41783_().m_128451_("heart_hits");

                    GuiGraphics graphics = event.getGuiGraphics();

                    // Half the screen width for x, with y 15 below the vertical middle so the text
                    // sits under the crosshair. 0xFFFFFF is white.
                    int x = mc.m_91268_().m_85445_() / 2;
                    int y = mc.m_91268_().m_85446_() / 2 + 15;

                    graphics.m_280137_(mc.f_91062_, "(" + displayHits + "/5)", x, y, 0xFFFFFF);
                }
            }
        }
    }
}
