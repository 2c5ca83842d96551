/*
 * Registers the mod's four items under the genoscrystals namespace, each built lazily by a
 * supplier, including the BlockItem that lets the shard flower block be held and placed.
 */
package com.telvetor.genoscrystals.registration;

import com.telvetor.genoscrystals.items.BlackKnifeItem;
import com.telvetor.genoscrystals.items.HeartCrystalItem;
import com.telvetor.genoscrystals.items.ShadowCrystalItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "genoscrystals");

    /**
     * HEART_CRYSTAL is the only item here given FoodProperties, and the only one passing 8 to
     * m_41487_; the others pass 1 or skip that call.
     */
    public static final RegistryObject<Item> HEART_CRYSTAL = ITEMS.register("heart_crystal", () -> new HeartCrystalItem(new Item.Properties().m_41487_(8).m_41489_(new FoodProperties.Builder().m_38765_().m_38760_(1).m_38758_(0.1F).m_38767_())));
    public static final RegistryObject<Item> SHADOW_CRYSTAL = ITEMS.register("shadow_crystal", () -> new ShadowCrystalItem(new Item.Properties().m_41487_(1).m_41486_()));
    public static final RegistryObject<Item> BLACK_KNIFE = ITEMS.register("black_knife", () -> new BlackKnifeItem(new Item.Properties().m_41487_(1).m_41486_()));
    /**
     * The block is looked up inside the supplier, so BlockRegistry.SHARD_FLOWER must already be
     * registered when items are created; Forge registers blocks before items.
     */
    public static final RegistryObject<Item> SHARD_FLOWER = ITEMS.register("shard_flower", () -> new BlockItem(BlockRegistry.SHARD_FLOWER.get(), new Item.Properties()));
}
