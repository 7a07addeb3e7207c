package com.pelraria.nocreativemenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelraria.nocreativemenu.client.NocreativemenuClientConfigSectionScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NeoForgeClientConfigTest {
    @TempDir
    Path game;

    private static ModContainer construct(Path gameDir) throws Exception {
        Minecraft.getInstance().gameDirectory = gameDir.toFile();
        Files.createDirectories(gameDir.resolve("config"));
        ModContainer container = new ModContainer(Novanillacreativemenu.MODID);
        new Novanillacreativemenu(BusBuilder.builder().build(), container);
        return container;
    }

    private static void click(String label) {
        Minecraft.getInstance().screen.renderables.stream().map(Button.class::cast)
                .filter(button -> button.getMessage().getString().contains(label))
                .findFirst().orElseThrow().onPress();
    }

    @Test
    void clientConfigDefaultsFallbackAndSaving() throws Exception {
        construct(game);
        assertTrue(VanillaCreativeMenuConfig.isVanillaMenuEnabled());
        assertTrue(VanillaCreativeMenuConfig.isToggleButtonShown());
        assertEquals(CreativeMenuButtonPlacement.TOP_CENTER, VanillaCreativeMenuConfig.getToggleButtonPlacement());

        Path toml = game.resolve("config/nocreativemenu-client.toml");
        VanillaCreativeMenuConfig.cycleToggleButtonPlacement();
        assertTrue(Files.readString(toml).contains("toggleButtonPlacement = \"top_right\""));
        Files.writeString(toml, Files.readString(toml).replace("\"top_right\"", "\"nowhere\""));
        construct(game);
        assertEquals(CreativeMenuButtonPlacement.TOP_CENTER, VanillaCreativeMenuConfig.getToggleButtonPlacement());
        VanillaCreativeMenuConfig.setVanillaMenuEnabled(false);
        assertTrue(Files.readString(toml).contains("vanillaCreativeMenuEnabled = false"));
    }

    @Test
    void otherVersionsConfigScreenCyclesThePlacement() throws Exception {
        List<Function<ModContainer, Object>> clients = List.of(
                NovanillacreativemenuClient::new, com.pelraria.nocreativemenu.client.NovanillacreativemenuClient::new);
        for (int i = 0; i < clients.size(); i++) {
            Path gameDir = game.resolve("run" + i);
            ModContainer container = construct(gameDir);
            ModConfigSpec.Builder common = new ModConfigSpec.Builder();
            common.define("other", "text", value -> true);
            container.registerConfig(ModConfig.Type.COMMON, common.build());
            clients.get(i).apply(container);
            Minecraft mc = Minecraft.getInstance();
            mc.setScreenAndShow(container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, null));

            click("COMMON");
            assertEquals(ConfigurationScreen.ConfigurationSectionScreen.class, mc.screen.getClass());
            mc.screen.onClose();
            click("CLIENT");
            assertInstanceOf(NocreativemenuClientConfigSectionScreen.class, mc.screen);
            click("nocreativemenu.placement.top_center");
            click("nocreativemenu.placement.top_right");
            assertTrue(Files.readString(gameDir.resolve("config/nocreativemenu-client.toml")).contains("toggleButtonPlacement = \"middle_left\""));
        }
    }
}
