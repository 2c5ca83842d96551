/*
 * Wires the mod into Forge at load time. The constructor hands the block, item, creative tab and
 * effect registers to the mod event bus, adds a client setup listener, registers the network
 * messages and registers the instance on the global Forge bus. Client setup later assigns a render
 * type to the shard flower block, which by then exists because the registers were attached here.
 */
package com.telvetor.genoscrystals;

import com.telvetor.genoscrystals.networking.ModMessages;
import com.telvetor.genoscrystals.registration.BlockRegistry;
import com.telvetor.genoscrystals.registration.CreativeTabRegistry;
import com.telvetor.genoscrystals.registration.EffectRegistry;
import com.telvetor.genoscrystals.registration.ItemRegistry;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("genoscrystals")
public class GenosCrystals {
    public static final String MODID = "genoscrystals";

    public GenosCrystals() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The registers are attached in the constructor so they are on the mod bus before
        // registration events fire; attached later, their entries would never be created.
        BlockRegistry.BLOCKS.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        CreativeTabRegistry.TABS.register(modEventBus);
        EffectRegistry.EFFECTS.register(modEventBus);

        modEventBus.addListener(this::clientSetup);

        ModMessages.register();
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Only runs on the client, since it is hooked to the client setup event.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork defers the call to the main thread after parallel setup, and by then
        // BlockRegistry.SHARD_FLOWER.get() can resolve because registration has finished.
        event.enqueueWork(() -> ItemBlockRenderTypes.setRenderLayer(BlockRegistry.SHARD_FLOWER.get(), RenderType.m_110463_()));
    }
}
