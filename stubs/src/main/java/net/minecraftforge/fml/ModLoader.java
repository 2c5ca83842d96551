// Stand-in for Forge's mod loading: builds the mod that mods.toml names and fires Forge's loading events in order.
package net.minecraftforge.fml;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import com.mojang.brigadier.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static ModLoader loaded;
    public final IEventBus modEventBus = new EventBus();
    public final Map<ResourceKey<?>, Map<ResourceLocation, Object>> registries = new LinkedHashMap<>();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static ModLoader load() throws Exception {
        if (loaded == null) {
            loaded = new ModLoader();
            loaded.start();
        }
        return loaded;
    }

    private void start() throws Exception {
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        Path toml = Path.of(classLoader.getResource("META-INF/mods.toml").toURI());
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
        modId.find();
        String id = modId.group(1);
        Path root = toml.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).sorted().toList()) {
                classes.add(Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), false, classLoader));
            }
        }
        Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
                .findFirst().orElseThrow();

        FMLJavaModLoadingContext.get().modEventBus = modEventBus;
        mod.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(id)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : modEventBus).register(c);
            }
        }
        // Registration events fire only for these four registries, while Forge fires one for every
        // registry.
        for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(),
                ForgeRegistries.MOB_EFFECTS.getRegistryKey(), Registries.f_279569_)) {
            registries.put(key, new LinkedHashMap<>());
            modEventBus.post(new RegisterEvent(key, registries.get(key)));
        }
        // Only client setup is posted. Forge posts common setup before client setup.
        modEventBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }
}
