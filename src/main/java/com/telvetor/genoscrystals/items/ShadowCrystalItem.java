/*
 * Plain item with no behavior beyond what Item itself provides.
 */
package com.telvetor.genoscrystals.items;

import net.minecraft.world.item.Item;

public class ShadowCrystalItem extends Item {
    public ShadowCrystalItem(Properties properties) {
        super(properties);
    }
}
