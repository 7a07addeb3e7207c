// Stand-in for the Minecraft client's start under Fabric Loader or NeoForge: loads the mod, then plays typed commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.electronwill.nightconfig.core.Config;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import launcher.Launcher;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class Main {
    /**
     * Minecraft's own main takes only the argument array; this one also takes a stream of text
     * commands, plays each against the current screen and prints the screen that results.
     */
    public static void main(String[] args, InputStream commands) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        List<String> options = List.of(args);
        mc.gameDirectory = new File(options.contains("--gameDir") ? args[options.indexOf("--gameDir") + 1] : ".");
        Files.createDirectories(mc.gameDirectory.toPath().resolve("config"));
        mc.player = new LocalPlayer();
        String modId;
        Runnable join;
        Supplier<Screen> modConfigScreen = null;
        if (args[0].equals("fabric")) {
            JsonObject mod = Launcher.readJson("fabric.mod.json");
            modId = mod.get("id").getAsString();
            FabricLoader.getInstance().mods.add(modId);
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(entrypoint.getAsString())).onInitializeClient();
            }
            if (options.contains("--modmenu")) {
                FabricLoader.getInstance().mods.add("modmenu");
                ModMenuApi api = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0).getAsString());
                modConfigScreen = () -> api.getModConfigScreenFactory().create(mc.screen);
            }
            // The packet sender is passed as null here; Fabric's JOIN event hands its listeners a
            // real sender.
            join = () -> ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(mc.player.connection, null, mc);
        } else {
            List<Config> mods = Launcher.readToml("META-INF/neoforge.mods.toml").get("mods");
            modId = mods.get(0).get("modId");
            ModList.get().mods.add(modId);
            ModContainer container = new ModContainer(modId);
            loadNeoForgeMod(container);
            modConfigScreen = () -> container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, mc.screen);
            join = () -> NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        }
        // Only this mod's en_us file fills the language map; Minecraft merges the language files
        // of every loaded resource pack.
        Launcher.readJson("assets/" + modId + "/lang/en_us.json").entrySet()
                .forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        BufferedReader reader = new BufferedReader(new InputStreamReader(commands, StandardCharsets.UTF_8));
        for (String line : (Iterable<String>) reader.lines()::iterator) {
            System.out.println("> " + line);
            String[] words = line.split(" ", 3);
            Screen screen = mc.screen;
            switch (words[0]) {
                case "join" -> {
                    mc.singleplayerServer = words[1].equals("singleplayer") ? new IntegratedServer(words[2]) : null;
                    mc.currentServer = words[1].equals("server") ? new ServerData(words[2]) : null;
                    mc.setScreenAndShow(null);
                    join.run();
                }
                case "gamemode" -> mc.player.creative = words[1].equals("creative");
                case "inventory" -> mc.setScreenAndShow(new InventoryScreen(mc.player));
                case "tick" -> {
                    if (screen != null) screen.tick();
                }
                case "esc" -> {
                    if (screen != null) screen.onClose();
                }
                case "click" -> {
                    if (screen != null) screen.renderables.stream().map(Button.class::cast)
                            .filter(button -> button.getMessage().getString().contains(line.substring("click ".length())))
                            .findFirst().ifPresent(Button::onPress);
                }
                case "mods" -> {
                    if (modConfigScreen != null) mc.setScreenAndShow(modConfigScreen.get());
                }
            }
            if (mc.screen == null) {
                System.out.println("screen: none");
            } else {
                System.out.println("screen: " + mc.screen.getClass().getSimpleName() + " \"" + mc.screen.getTitle().getString() + "\"");
                mc.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
            }
        }
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className, true, Main.class.getClassLoader()).getConstructor().newInstance();
    }

    private static boolean forClient(Dist[] dists) {
        return dists.length == 0 || List.of(dists).contains(Dist.CLIENT);
    }

    /** Builds the mod's @Mod classes, both-dist ones first, then the client ones, each group by class name. */
    private static void loadNeoForgeMod(ModContainer container) throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        List<Class<?>> modClasses = new ArrayList<>();
        Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                // Only the annotations are read from the bytes: a mixin class must never be loaded.
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> a.desc.startsWith("Lnet/neoforged/fml/common/"))) {
                    continue;
                }
                Class<?> type = Class.forName(node.name.replace('/', '.'), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (mod != null && mod.value().equals(container.getModId()) && forClient(mod.dist())) {
                    modClasses.add(type);
                }
                if (subscriber != null && subscriber.modid().equals(container.getModId()) && forClient(subscriber.value())) {
                    NeoForge.EVENT_BUS.register(type);
                }
            }
        }
        IEventBus modBus = BusBuilder.builder().build();
        modClasses.sort(Comparator.comparing((Class<?> type) -> type.getAnnotation(Mod.class).dist().length).thenComparing(Class::getName));
        for (Class<?> type : modClasses) {
            Constructor<?> constructor = type.getConstructors()[0];
            Object[] arguments = new Object[constructor.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                Class<?> parameter = constructor.getParameterTypes()[i];
                arguments[i] = parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container : Dist.CLIENT;
            }
            ModLoadingContext.get().setActiveContainer(container);
            constructor.newInstance(arguments);
        }
    }
}
