/*
 * Drives the mod through its Forge events, commands, network packet and overlays against the stub
 * game, one scenario per test. JUnit builds a new instance per test, so the level, server player,
 * zombie and sword fields start fresh each time. The Minecraft singleton and RenderSystem's shader
 * colour are static, so they carry over between tests. Helpers at the top imitate a hit, eating a
 * crystal, running a command and drawing an overlay, so each test only sets state and compares
 * results.
 */
package com.telvetor.genoscrystals;

import static com.telvetor.genoscrystals.registration.ItemRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.*;

import com.mojang.blaze3d.systems.*;
import com.mojang.brigadier.exceptions.*;
import com.telvetor.genoscrystals.block.*;
import com.telvetor.genoscrystals.effects.*;
import com.telvetor.genoscrystals.networking.*;
import com.telvetor.genoscrystals.registration.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class JobsTest {
    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final Mob zombie = new Mob(new EntityType<>("zombie"), level);
    final ShardFlowerBlock flower = (ShardFlowerBlock) BlockRegistry.SHARD_FLOWER.get();
    /**
     * A netherite sword flagged imbued_heart; the hit tests hold this same stack, so the
     * heart_hits they read back is written into it.
     */
    final ItemStack heartSword = tagged(new SwordItem(Tiers.NETHERITE, 3, -2.4f, new Item.Properties()), "imbued_heart");

    /**
     * JUnit runs this before building any test instance, so the flower field can read the loaded
     * block registry.
     */
    @BeforeAll
    static void load() throws Exception { ModLoader.load(); }

    /**
     * Builds an imbued stack directly, without going through the anvil, for the hit, tooltip and
     * counter tests.
     */
    static ItemStack tagged(Item item, String tag) {
        ItemStack stack = new ItemStack(item);
        stack.m_41784_().m_128379_(tag, true);
        return stack;
    }

    /**
     * Forge's post returns true when a handler cancelled the event, which the black-knife test
     * uses to see attacks refused.
     */
    static boolean post(net.minecraftforge.eventbus.api.Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    // As the game hits: the attack event, then the charge resets before the hurt
    void hit(LivingEntity target) {
        // Saved and restored so a test's chosen strength holds for its next hit; a handler that
        // needs the charge must read it in the attack event, since it is 0 by the time of the
        // hurt.
        float charge = player.attackStrength;
        post(new AttackEntityEvent(player));
        player.attackStrength = 0;
        target.m_6469_(new DamageSource("player", player), 1);
        player.attackStrength = charge;
    }

    int data(String key) { return player.getPersistentData().m_128451_(key); }

    /**
     * Sets the count directly, with no command feedback and no crystal message.
     */
    void setCrystals(int count) { player.getPersistentData().m_128405_("heart_crystals_used", count); }

    void eat(ItemStack stack) { HEART_CRYSTAL.get().m_5922_(stack, level, player); }

    static ResourceLocation id(String path) { return new ResourceLocation("genoscrystals", path); }

    /**
     * Returns only the last feedback line; lines pile up in source.feedback, and a command that
     * sends none makes get(-1) throw IndexOutOfBoundsException.
     */
    static String run(CommandSourceStack source, String command) throws Exception {
        ModLoader.load().dispatcher.execute(command, source);
        return source.feedback.get(source.feedback.size() - 1).toString();
    }

    /**
     * One client object for the whole run: setUp re-points its player at this test's client, while
     * f_91077_ keeps whatever an earlier test set.
     */
    final Minecraft mc = Minecraft.m_91087_();
    final Level clientLevel = new Level(true);
    final LocalPlayer client = new LocalPlayer(clientLevel);

    @BeforeEach
    void setUp() { mc.f_91074_ = client; }

    /**
     * A new GuiGraphics per call, so the list holds only what this one overlay drew this time.
     */
    List<String> draw(VanillaGuiOverlay overlay) {
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, overlay.type()));
        return graphics.drawn;
    }

    /**
     * Gives the client 100 ticks of the convict effect at amplifier 0, which the client-side
     * handlers look for.
     */
    void convict() { client.m_7292_(new MobEffectInstance(EffectRegistry.DARKMATTER_CONVICT.get(), 100, 0)); }

    @Test
    void loadsTheModAsForgeDoes() throws Exception {
        Map<ResourceKey<?>, Map<ResourceLocation, Object>> registries = ModLoader.load().registries;
        assertSame(BlockRegistry.SHARD_FLOWER.get(), registries.get(ForgeRegistries.BLOCKS.getRegistryKey()).get(id("shard_flower")));
        Map<ResourceLocation, Object> items = registries.get(ForgeRegistries.ITEMS.getRegistryKey());
        // The item map keeps registration order, and the tab lists the same four items in that
        // same order.
        assertEquals(List.of(id("heart_crystal"), id("shadow_crystal"), id("black_knife"), id("shard_flower")), List.copyOf(items.keySet()));
        assertSame(BlockRegistry.SHARD_FLOWER.get(), ((BlockItem) items.get(id("shard_flower"))).getBlock());
        assertInstanceOf(DarkmatterConvictEffect.class, registries.get(ForgeRegistries.MOB_EFFECTS.getRegistryKey()).get(id("darkmatter_convict")));
        CreativeModeTab tab = (CreativeModeTab) registries.get(Registries.f_279569_).get(id("genoscrystals_tab"));
        assertEquals("itemGroup.genoscrystals", tab.getDisplayName().toString());
        assertSame(SHARD_FLOWER.get(), tab.getIconItem().m_41720_());
        assertEquals(List.of(HEART_CRYSTAL.get(), SHADOW_CRYSTAL.get(), BLACK_KNIFE.get(), SHARD_FLOWER.get()), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(BlockRegistry.SHARD_FLOWER.get()));
        assertTrue(NetworkRegistry.CHANNELS.containsKey(id("messages")));
    }

    @Test
    void addRaisesTheCountUpToTenAndMaxHealthFollows() throws Exception {
        CommandSourceStack source = new CommandSourceStack(player, 2);
        // From 0, adding 3 gives 3/10 and m_21233_ reads 20 + 2 × 3 = 26.
        assertEquals("Set heart_crystals_used to: 3/10", run(source, "genoscrystals add heartcrystal 3"));
        assertEquals(26, player.m_21233_());
        // 3 + 9 = 12 is capped at 10, so m_21233_ reads 20 + 2 × 10 = 40.
        assertEquals("Set heart_crystals_used to: 10/10", run(source, "genoscrystals add heartcrystal 9"));
        assertEquals(40, player.m_21233_());
        // With the Unlimited flag set the cap no longer applies: 10 + 2 = 12, shown over ∞.
        player.getPersistentData().m_128379_("Unlimited", true);
        assertEquals("Set heart_crystals_used to: 12/\u221e", run(source, "genoscrystals add heartcrystal 2"));
    }

    @Test
    void clearLowersTheCountDownToZeroAndMaxHealthFollows() throws Exception {
        CommandSourceStack source = new CommandSourceStack(player, 2);
        run(source, "genoscrystals add heartcrystal 5");
        // 5 − 2 = 3, so m_21233_ reads 20 + 2 × 3 = 26.
        assertEquals("Cleared 2 from heart_crystals_used. New total: 3", run(source, "genoscrystals clear heartcrystal 2"));
        assertEquals(26, player.m_21233_());
        // 3 − 4 stops at 0 and m_21233_ falls back to 20, though the message still reports the 4
        // that was asked for.
        assertEquals("Cleared 4 from heart_crystals_used. New total: 0", run(source, "genoscrystals clear heartcrystal 4"));
        assertEquals(20, player.m_21233_());
    }

    @Test
    void commandRefusals() {
        // Level 0 fails the command's requirement, so no root matches and the dispatcher reports
        // Unknown command.
        assertEquals("Unknown command", assertThrows(CommandSyntaxException.class, () -> run(new CommandSourceStack(player, 0), "genoscrystals add heartcrystal 1")).getMessage());
        // At level 2 the requirement passes, so the error comes from the argument's minimum of 1.
        assertEquals("Integer must not be less than 1, found 0", assertThrows(CommandSyntaxException.class, () -> run(new CommandSourceStack(player, 2), "genoscrystals clear heartcrystal 0")).getMessage());
        // A source with no player is refused even at level 2.
        assertThrows(CommandSyntaxException.class, () -> run(new CommandSourceStack(null, 2), "genoscrystals add heartcrystal 1"));
    }

    @Test
    void eatingAHeartCrystalAddsAHeart() {
        ItemStack stack = new ItemStack(HEART_CRYSTAL.get());
        eat(stack);
        // One crystal: the count becomes 1, m_21233_ and m_21223_ both read 22, and the
        // single-item stack drops to 0.
        assertEquals(List.of(1, 22f, 22f, 0, "Maximum health increased! (1/10)"), List.of(data("heart_crystals_used"), player.m_21233_(), player.m_21223_(), stack.getCount(), player.messages.get(0).toString()));
        player.m_21153_(10);
        // From 10, the next crystal leaves m_21223_ at 11, so an eat does not always fill it.
        eat(stack);
        assertEquals(11, player.m_21223_());
    }

    @Test
    void heartCrystalAtTheCapAndUnderPoison() {
        ItemStack stack = new ItemStack(HEART_CRYSTAL.get());
        setCrystals(10);
        eat(stack);
        player.m_150110_().f_35937_ = true;
        eat(stack);
        // At 10, neither eat is counted and the stack keeps its one item, whether or not f_35937_
        // is set.
        assertEquals(List.of(10, 1, "Maximum health limit reached! (10/10)"), List.of(data("heart_crystals_used"), stack.getCount(), player.messages.get(1).toString()));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        eat(stack);
        // Under the f_19614_ effect a crystal lowers the count instead: 10 → 9, and m_21233_ reads
        // 20 + 2 × 9 = 38.
        assertEquals(List.of(9, 38f), List.of(data("heart_crystals_used"), player.m_21233_()));
        setCrystals(0);
        eat(stack);
        assertTrue(player.messages.get(3).toString().startsWith("I wouldn't"));
    }

    @Test
    void respawnAfterDeathKeepsTheHearts() {
        setCrystals(4);
        player.getPersistentData().m_128379_("Unlimited", true);
        ServerPlayer respawned = new ServerPlayer(level), returned = new ServerPlayer(level);
        post(new PlayerEvent.Clone(respawned, player, true));
        post(new PlayerEvent.Clone(returned, player, false));
        // With the true flag the count and Unlimited carry over, and both health values become 20
        // + 2 × 4 = 28. With false, the new player stays at 20.
        assertEquals(List.of(4, true, 28f, 28f), List.of(respawned.getPersistentData().m_128451_("heart_crystals_used"), respawned.getPersistentData().m_128471_("Unlimited"), respawned.m_21233_(), respawned.m_21223_()));
        assertEquals(20, returned.m_21233_());
    }

    @Test
    void anvilImbuesAToolWithAHeartCrystalOnce() {
        AnvilUpdateEvent event = new AnvilUpdateEvent(new ItemStack(BLACK_KNIFE.get()), new ItemStack(HEART_CRYSTAL.get()));
        post(event);
        // The output is a tagged copy: the left knife stays untagged, and the cost is 1.
        assertEquals(List.of(true, false, 1), List.of(event.getOutput().m_41783_().m_128471_("imbued_heart"), event.getLeft().m_41783_().m_128471_("imbued_heart"), event.getCost()));
        // Refused left items: a knife already holding the heart imbue, a knife imbued with shadow,
        // and a bare shadow crystal. Each leaves the output null.
        for (ItemStack left : List.of(event.getOutput(), tagged(BLACK_KNIFE.get(), "imbued_shadow"), new ItemStack(SHADOW_CRYSTAL.get()))) {
            AnvilUpdateEvent refused = new AnvilUpdateEvent(left, new ItemStack(HEART_CRYSTAL.get()));
            post(refused);
            assertNull(refused.getOutput());
        }
    }

    @Test
    void fiveHeartImbuedHitsOnOneSpeciesGiveRegeneration() {
        player.mainHand = heartSword;
        for (int i = 0; i < 5; i++) hit(zombie);
        MobEffectInstance regeneration = player.getEffect(MobEffects.f_19605_);
        // Five hits on zombies give the f_19605_ effect at amplifier 1 for 100 ticks, make
        // m_41519_ true for the held item, and reset heart_hits to 0.
        assertEquals(List.of(1, 100, true, 0), List.of(regeneration.getAmplifier(), regeneration.getDuration(), player.m_36335_().m_41519_(player.mainHand.m_41720_()), heartSword.m_41783_().m_128451_("heart_hits")));
    }

    @Test
    void heartHitsRestartOnAnotherSpeciesOrAfter100TicksAndNeedFullStrength() {
        player.mainHand = heartSword;
        Mob skeleton = new Mob(new EntityType<>("skeleton"), level);
        player.random = () -> 0.1f;
        hit(zombie);
        hit(skeleton);
        level.gameTime = 101;
        hit(skeleton);
        player.attackStrength = 0.8f;
        hit(skeleton);
        // After these four hits, on two species across a jump to tick 101 and with one at strength
        // 0.8, heart_hits is 1.
        assertEquals(1, heartSword.m_41783_().m_128451_("heart_hits"));
        player.attackStrength = 1;
        player.f_19789_ = 1;
        hit(skeleton);
        // A full-strength hit with f_19789_ at 1 adds two, taking the count from 1 to 3.
        assertEquals(3, heartSword.m_41783_().m_128451_("heart_hits"));
    }

    @Test
    void blackKnifeHitsConvictTheTargetAndCoolDown() {
        MobEffect convict = EffectRegistry.DARKMATTER_CONVICT.get();
        player.mainHand = new ItemStack(BLACK_KNIFE.get());
        player.random = () -> 0.2f;
        hit(zombie);
        // A roll of 0.2 convicts the zombie for 100 ticks.
        assertEquals(100, zombie.getEffect(convict).getDuration());
        // Straight after, left clicks on air and on blocks and further attacks are all cancelled,
        // and m_41782_ is false for the knife.
        assertTrue(post(new PlayerInteractEvent.LeftClickEmpty(player)) && post(new PlayerInteractEvent.LeftClickBlock(player)) && post(new AttackEntityEvent(player)) && !player.mainHand.m_41782_());
        Mob other = new Mob(new EntityType<>("zombie"), level);
        hit(other);
        // Neither this hit nor the 0.21 hit below convicts other. After 100 player ticks, attacks
        // are no longer cancelled.
        for (int i = 0; i < 100; i++) player.tick();
        assertFalse(post(new AttackEntityEvent(player)));
        // 0.21 fails where 0.2 succeeded.
        player.random = () -> 0.21f;
        hit(other);
        assertFalse(other.m_21023_(convict));
        player.mainHand = tagged(SHADOW_CRYSTAL.get(), "imbued_shadow");
        player.random = () -> 0f;
        // A shadow crystal flagged imbued_shadow convicts as the knife does, here with a roll of
        // 0.
        hit(other);
        assertTrue(other.m_21023_(convict));
    }

    @Test
    void shadowSharpnessAddsAttackDamageInTheMainHandOnly() {
        ItemStack knife = new ItemStack(BLACK_KNIFE.get());
        // All three events are built before the enchantment is added. The handler reads it when
        // each event is posted, so only the third event sees it.
        List<ItemAttributeModifierEvent> events = List.of(new ItemAttributeModifierEvent(knife, EquipmentSlot.MAINHAND),
                new ItemAttributeModifierEvent(knife, EquipmentSlot.OFFHAND), new ItemAttributeModifierEvent(knife, EquipmentSlot.MAINHAND));
        post(events.get(0));
        knife.enchantments.put(Enchantments.f_44977_, 3);
        post(events.get(1));
        post(events.get(2));
        assertEquals(List.of(Map.of(), Map.of()), List.of(events.get(0).getModifiers(), events.get(1).getModifiers()));
        // Level 3 of f_44977_ gives 2.0 on f_22281_ in the main hand; the off hand gets nothing.
        assertEquals(2.0, events.get(2).getModifiers().get(Attributes.f_22281_).amount());
    }

    @Test
    void darkmatterConvictBanksDamageAndReleasesHalfWhenItEnds() {
        Mob idle = new Mob(new EntityType<>("zombie"), level);
        // Each convict lasts 2 ticks, so the second round of ticks below ends it.
        for (LivingEntity convicted : List.of(player, zombie, idle)) convicted.m_7292_(new MobEffectInstance(EffectRegistry.DARKMATTER_CONVICT.get(), 2, 0));
        player.m_20334_(1, 0.5, 1);
        player.m_6469_(level.m_269111_().m_269425_(), 6);
        zombie.m_6469_(level.m_269111_().m_269425_(), 4);
        // The 6 is banked instead of dealt, so m_21223_ stays 20, and the bank shows on the client
        // player.
        assertEquals(List.of(20f, 6f), List.of(player.m_21223_(), client.getPersistentData().m_128457_("stored_convict_damage")));
        player.tick();
        zombie.tick();
        idle.tick();
        // While the effect lasts, the player's m_20184_ keeps only its y of 0.5, and the zombie
        // has no AI.
        assertEquals(List.of(0.0, 0.5, 0.0, true), List.of(player.m_20184_().f_82479_, player.m_20184_().f_82480_, player.m_20184_().f_82481_, zombie.isNoAi()));
        player.tick();
        zombie.tick();
        idle.tick();
        // When the effect ends, half the bank is dealt: 20 − 6 / 2 = 17 and 20 − 4 / 2 = 18. The
        // key is removed, the client bank drops to 0, and neither zombie is left without AI.
        assertEquals(List.of(17f, false, 0f, false, 18f, false), List.of(player.m_21223_(), player.getPersistentData().m_128441_("stored_convict_damage"), client.getPersistentData().m_128457_("stored_convict_damage"), zombie.isNoAi(), zombie.m_21223_(), idle.isNoAi()));
    }

    @Test
    void tooltipsShowTheImbuesUnderTheName() {
        ItemStack knife = tagged(BLACK_KNIFE.get(), "imbued_heart");
        List<Component> lines = new ArrayList<>(List.of(Component.m_237113_("Black Knife")));
        BLACK_KNIFE.get().m_7373_(knife, level, lines, null);
        post(new ItemTooltipEvent(knife, player, lines));
        // Index 1 shows a Shadow Crystal imbue even though the knife only carries imbued_heart.
        // The heart imbue sits at index 3.
        assertEquals(List.of("Black Knife", "Imbue: Shadow Crystal [DARK_GRAY, BOLD]", "Imbue: Heart Crystal [RED, BOLD]"), List.of(lines.get(0).toString(), lines.get(1).toString(), lines.get(3).toString()));
        assertEquals(5, lines.size());
    }

    @Test
    void shardFlowerSlowsAndHurtsWhatMovesThroughIt() {
        zombie.x = 0.003;
        flower.m_7892_(new BlockState(), level, null, zombie);
        // At x of 0.003 the zombie is slowed to 0.8, 0.75, 0.8 and loses 1 from 20.
        assertEquals(List.of(0.8, 0.75, 0.8, 19f), List.of(zombie.stuckSpeedMultiplier.f_82479_, zombie.stuckSpeedMultiplier.f_82480_, zombie.stuckSpeedMultiplier.f_82481_, zombie.m_21223_()));
        // In sixteenths of a block: 0.125 × 16 = 2 to 0.875 × 16 = 14 across, and 0.8125 × 16 = 13
        // high.
        assertEquals(new VoxelShape(0.125, 0, 0.125, 0.875, 0.8125, 0.875), flower.m_5940_(null, level, null, null));
    }

    @Test
    void shardFlowerSparesFoxesBeesSlowMoversAndTheClient() {
        Mob fox = new Mob(EntityType.f_20452_, level), bee = new Mob(EntityType.f_20550_, level), slow = new Mob(EntityType.f_20532_, level), clientSide = new Mob(EntityType.f_20532_, new Level(true));
        // 0.002 is below the 0.003 that hurt the zombie, and the mob on a client-side level is
        // spared even at x of 1.
        slow.x = 0.002;
        clientSide.x = 1;
        for (Mob mob : List.of(fox, bee, slow, clientSide)) flower.m_7892_(new BlockState(), mob.m_9236_(), null, mob);
        assertEquals(List.of(20f, 20f, 20f, 20f, true), List.of(fox.m_21223_(), bee.m_21223_(), slow.m_21223_(), clientSide.m_21223_(), fox.stuckSpeedMultiplier == bee.stuckSpeedMultiplier));
    }

    @Test
    void shardFlowerLight() {
        IntSupplier light = () -> flower.getLightEmission(null, level, null);
        level.canSeeSky = true;
        int dimSky = light.getAsInt();
        level.skyLight = 12;
        int brightSky = light.getAsInt();
        level.canSeeSky = false;
        int dark = light.getAsInt();
        level.rawBrightness = 5;
        // Traced: a visible sky with the level's starting sky light gives 1, and sky light 12
        // gives 12. No sky gives 0, and raw brightness 5 without sky gives 1. A getter that is not
        // a Level gives 0.
        assertEquals(List.of(1, 12, 0, 1, 0), List.of(dimSky, brightSky, dark, light.getAsInt(), flower.getLightEmission(null, new BlockGetter() {}, null)));
    }

    @Test
    void heartCounterShowsUnderTheCrosshair() {
        client.mainHand = tagged(BLACK_KNIFE.get(), "imbued_heart");
        client.mainHand.m_41783_().m_128359_("last_species", "minecraft:zombie");
        client.mainHand.m_41783_().m_128405_("heart_hits", 3);
        EntityHitResult zombieHit = new EntityHitResult(new Mob(new EntityType<>("zombie"), clientLevel));
        mc.f_91077_ = zombieHit;
        clientLevel.gameTime = 100;
        // The counter shows heart_hits over 5, 15 below the centre of the 480 × 270 window: 480 /
        // 2 = 240 and 270 / 2 + 15 = 150.
        assertEquals(List.of("text (3/5) centred at 240,150 colour ffffff"), draw(VanillaGuiOverlay.CROSSHAIR));
        // The vignette overlay draws nothing without the convict effect.
        assertEquals(List.of(), draw(VanillaGuiOverlay.VIGNETTE));
        clientLevel.gameTime = 101;
        // Tick 100 still shows the counter; tick 101 hides it.
        assertEquals(List.of(), draw(VanillaGuiOverlay.CROSSHAIR));
        clientLevel.gameTime = 0;
        mc.f_91077_ = new EntityHitResult(new Mob(new EntityType<>("skeleton"), clientLevel));
        // A skeleton does not match last_species, so nothing is drawn.
        assertEquals(List.of(), draw(VanillaGuiOverlay.CROSSHAIR));
        mc.f_91077_ = zombieHit;
        client.m_36335_().m_41524_(client.mainHand.m_41720_(), 10);
        // After m_41524_ is called for the held item with 10, the counter is hidden, and it is
        // also hidden with no player.
        assertEquals(List.of(), draw(VanillaGuiOverlay.CROSSHAIR));
        mc.f_91074_ = null;
        assertEquals(List.of(), draw(VanillaGuiOverlay.CROSSHAIR));
    }

    @Test
    void convictVignetteFollowsTheSyncedBank() {
        assertEquals(List.of(), draw(VanillaGuiOverlay.VIGNETTE));
        convict();
        // The effect alone draws nothing until a bank reaches the client.
        assertEquals(List.of(), draw(VanillaGuiOverlay.VIGNETTE));
        // The packet is addressed to an unrelated server player, yet the client player's vignette
        // still picks up the bank of 10.
        ModMessages.sendToPlayer(new ShadowSyncPacket(10), new ServerPlayer(new Level(false)));
        // A 480 square centred on the 270-high screen: (270 − 480) / 2 = −105.
        assertEquals(List.of("blit minecraft:textures/misc/vignette.png at 0.0,-105.0 size 480.0x480.0 colour [0.5, 0.0, 0.0, 0.25]"), draw(VanillaGuiOverlay.VIGNETTE));
        // The overlay must set the shader colour back to white and turn blending off, since
        // RenderSystem's state outlives this test.
        assertEquals("[1.0, 1.0, 1.0, 1.0] false", Arrays.toString(RenderSystem.getShaderColor()) + " " + RenderSystem.blend);
    }

    @Test
    void convictFreezesMovementInput() {
        Input input = new Input();
        input.f_108567_ = input.f_108566_ = 1;
        input.f_108568_ = input.f_108569_ = input.f_108570_ = input.f_108571_ = input.f_108572_ = input.f_108573_ = true;
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(client, input));
        // Without the effect the input is left as it was.
        assertTrue(input.f_108573_);
        convict();
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(client, input));
        // With the effect, both movement values become 0 and all six flags become false.
        assertEquals(List.of(0f, 0f, false, false, false, false, false, false), List.of(input.f_108567_, input.f_108566_, input.f_108568_, input.f_108569_, input.f_108570_, input.f_108571_, input.f_108572_, input.f_108573_));
    }
}
