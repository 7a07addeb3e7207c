package com.pelraria.nocreativemenu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelraria.nocreativemenu.client.CreativeMenuInventoryButtons;
import com.pelraria.nocreativemenu.fabric.FabricPlatformHelper;
import com.pelraria.nocreativemenu.mixin.ScreenInvoker;
import com.pelraria.nocreativemenu.platform.Services;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RulesTest {
    @TempDir
    Path game;

    /** Takes widgets as the mixed-in Screen does. */
    private static final class TestScreen extends Screen implements ScreenInvoker {
        TestScreen() {
            super(Component.literal("test"));
            width = 427;
            height = 240;
        }

        @Override
        public <T extends GuiEventListener & Renderable & NarratableEntry> T nocreativemenu$addRenderableWidget(T widget) {
            return addRenderableWidget(widget);
        }
    }

    @BeforeEach
    void fabricPlatform() {
        Minecraft.getInstance().gameDirectory = game.toFile();
        Services.PLATFORM = new FabricPlatformHelper();
        NoCreativeMenuConfig.data = new NoCreativeMenuConfig.ConfigData();
    }

    @Test
    void placementOfEachPresetItsFallbackAndTheWidthRule() {
        TestScreen screen = new TestScreen();
        List<String> placed = new ArrayList<>();
        for (CreativeMenuButtonPlacement placement : CreativeMenuButtonPlacement.values()) {
            placed.add(placement.x(screen, 140, 20) + "," + placement.y(screen, 140, 20));
        }
        assertEquals(List.of("5,5", "143,5", "282,5", "5,110", "282,110", "5,215", "143,215", "282,215"), placed);
        assertEquals(CreativeMenuButtonPlacement.MIDDLE_LEFT, CreativeMenuButtonPlacement.fromConfigId(null));
        assertEquals(CreativeMenuButtonPlacement.MIDDLE_LEFT, CreativeMenuButtonPlacement.fromConfigId("TOP_RIGHT"));

        CreativeMenuInventoryButtons.addToggleButton(screen, Minecraft.getInstance(), Component.literal("x".repeat(30)), () -> {});
        screen.extractRenderState(new GuiGraphicsExtractor() {
            @Override
            public void button(Component label, int x, int y, int width, int height) {
                assertEquals("222,5,200,20", x + "," + y + "," + width + "," + height);
            }
        }, 0, 0, 0);
    }

    @Test
    void placementCyclesInEnumOrderAndWrapsFromUnknown() {
        NoCreativeMenuConfig.data.toggleButtonPlacement = "nowhere";
        List<CreativeMenuButtonPlacement> cycled = new ArrayList<>();
        for (int i = 0; i <= 8; i++) {
            NoCreativeMenuConfig.cycleToggleButtonPlacement();
            cycled.add(NoCreativeMenuConfig.getToggleButtonPlacement());
        }
        List<CreativeMenuButtonPlacement> expected = new ArrayList<>(List.of(CreativeMenuButtonPlacement.values()));
        expected.add(CreativeMenuButtonPlacement.TOP_LEFT);
        assertEquals(expected, cycled);

        NoCreativeMenuConfig.data.toggleButtonPlacement = null;
        assertEquals("top_right", NoCreativeMenuConfig.getRawPlacement());
    }

    @Test
    void warningWorldIdForSingleplayerServerAndNeither() {
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        mc.singleplayerServer = new IntegratedServer("Level");
        mc.currentServer = new ServerData("host");
        NoCreativeMenu.onPlayerJoin();
        mc.singleplayerServer = null;
        NoCreativeMenu.onPlayerJoin();
        mc.currentServer = null;
        NoCreativeMenu.onPlayerJoin();
        assertEquals(List.of("sp_Level", "mp_host", "unknown"), NoCreativeMenuConfig.data.warnedWorlds);
    }
}
