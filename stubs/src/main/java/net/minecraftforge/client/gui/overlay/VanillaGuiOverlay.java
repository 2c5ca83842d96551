// Stand-in for Forge's VanillaGuiOverlay.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.*;

public enum VanillaGuiOverlay {
    /**
     * Only two of Forge's many overlays.
     */
    VIGNETTE("vignette"), CROSSHAIR("crosshair");
    private final NamedGuiOverlay type;
    VanillaGuiOverlay(String id) { type = new NamedGuiOverlay(new ResourceLocation("minecraft", id)); }
    public ResourceLocation id() { return type.id(); }
    public NamedGuiOverlay type() { return type; }
}
