package com.pelraria.nocreativemenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import launcher.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test a job, each played through the stand-in client as a player would. */
class JobsTest {
    private static final String CREATIVE = "screen: CreativeModeInventoryScreen";
    private static final String INVENTORY = "screen: InventoryScreen";

    @TempDir
    Path game;

    private String run(String commands, String... loader) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            String[] args = {loader[0], loader.length > 1 ? loader[1] : "", "--gameDir", game.toString()};
            Launcher.run(args, new ByteArrayInputStream(commands.getBytes(StandardCharsets.UTF_8)));
        } finally {
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** What the last screen drew. */
    private String runToLastScreen(String commands, String... loader) throws Exception {
        String printed = run(commands, loader);
        return printed.substring(printed.lastIndexOf("screen: "));
    }

    private String config(String name) throws Exception {
        return Files.readString(game.resolve("config").resolve(name)).replaceAll("\\s+", " ");
    }

    private void writeConfig(String json) throws Exception {
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/nocreativemenu.json"), json);
    }

    @Test
    void fabricStartWritesThenReadsTheConfig() throws Exception {
        run("", "fabric");
        assertEquals("{ \"vanillaCreativeMenuEnabled\": true, \"toggleButtonPlacement\": \"top_right\", \"showToggleButton\": true,"
                + " \"warnedWorlds\": [] }", config("nocreativemenu.json"));
        writeConfig("{\"vanillaCreativeMenuEnabled\": false}");
        assertTrue(runToLastScreen("inventory", "fabric").startsWith(INVENTORY));
        writeConfig("");
        assertTrue(runToLastScreen("inventory", "fabric").startsWith(CREATIVE));
        writeConfig("{\"vanillaCreativeMenuEnabled\": fal");
        String printed = run("inventory", "fabric");
        assertTrue(printed.contains("Failed to load NoCreativeMenu configuration"));
        assertTrue(printed.contains(CREATIVE));
    }

    @Test
    void modMenuWarningOncePerWorldOnFabricWithoutModMenu() throws Exception {
        String printed = run("join singleplayer Test\njoin singleplayer Test\njoin server play.example\njoin singleplayer Other", "fabric");
        assertEquals(3, printed.split("\\[CHAT] NoCreativeMenu: install Mod Menu").length - 1);
        assertTrue(config("nocreativemenu.json").contains("\"warnedWorlds\": [ \"sp_Test\", \"mp_play.example\", \"sp_Other\" ]"));
        assertFalse(run("join singleplayer New", "fabric", "--modmenu").contains("[CHAT]"));
        assertFalse(run("join singleplayer New", "neoforge").contains("[CHAT]"));
    }

    @Test
    void neoForgeStartBuildsEveryModClass() throws Exception {
        assertTrue(runToLastScreen("join singleplayer Test\nmods", "neoforge").startsWith("screen: NoCreativeMenuConfigScreen"));
        assertTrue(config("nocreativemenu.json").contains("\"toggleButtonPlacement\": \"top_right\""));
        assertTrue(config("nocreativemenu-client.toml").contains("toggleButtonPlacement = \"top_center\""));
    }

    @Test
    void configScreenTogglesSavesAndGoesBack() throws Exception {
        String screen = runToLastScreen("inventory\nmods\nclick Vanilla\nclick Placement\nclick Show Toggle", "fabric", "--modmenu");
        assertTrue(screen.startsWith("screen: NoCreativeMenuConfigScreen \"NoCreativeMenu Settings\""));
        assertTrue(screen.contains("\"Vanilla Creative Menu: OFF\""));
        assertTrue(screen.contains("\"Show Toggle Button: OFF\""));
        assertTrue(screen.contains("\"Button Placement: Middle Left\""));
        assertEquals("{ \"vanillaCreativeMenuEnabled\": false, \"toggleButtonPlacement\": \"middle_left\", \"showToggleButton\": false,"
                + " \"warnedWorlds\": [] }", config("nocreativemenu.json"));
        assertTrue(runToLastScreen("inventory\nmods\nclick Placement\nclick Done", "fabric", "--modmenu").startsWith(INVENTORY));
        assertTrue(config("nocreativemenu.json").contains("\"toggleButtonPlacement\": \"middle_right\""));
        assertEquals("screen: none\n", runToLastScreen("mods\nesc", "neoforge"));
    }

    @Test
    void survivalStyleInventoryInCreativeAndShowButton() throws Exception {
        writeConfig("{\"vanillaCreativeMenuEnabled\": false, \"toggleButtonPlacement\": \"bottom_center\"}");
        String screen = runToLastScreen("inventory\ntick", "fabric");
        assertTrue(screen.startsWith(INVENTORY));
        assertTrue(screen.contains("button \"Show Creative Menu\" x=143 y=215 w=140 h=20"));
        assertTrue(runToLastScreen("inventory\nclick Show Creative Menu", "fabric").startsWith(CREATIVE));
        assertTrue(config("nocreativemenu.json").contains("\"vanillaCreativeMenuEnabled\": true"));
    }

    @Test
    void hideButtonOnlyInCreativeAndWhenShown() throws Exception {
        String printed = run("inventory\nclick Hide Creative Menu\ntick", "fabric");
        assertTrue(printed.contains("CREATIVEMODEINVENTORYSCREEN.INIT() TOOK"));
        assertTrue(printed.contains(" INVENTORYSCREEN.INIT() TOOK"));
        assertTrue(printed.contains("button \"Hide Creative Menu\" x=282 y=5 w=140 h=20"));
        assertTrue(printed.substring(printed.lastIndexOf("screen: ")).startsWith(INVENTORY));
        assertTrue(config("nocreativemenu.json").contains("\"vanillaCreativeMenuEnabled\": false"));
        assertFalse(runToLastScreen("gamemode survival\ninventory", "fabric").contains("button"));
        writeConfig("{\"showToggleButton\": false}");
        assertFalse(runToLastScreen("inventory", "fabric").contains("button"));
    }

    @Test
    void placementUnknownIdFallsBackToMiddleLeft() throws Exception {
        writeConfig("{\"toggleButtonPlacement\": \"nowhere\"}");
        assertTrue(run("inventory", "fabric").contains("button \"Hide Creative Menu\" x=5 y=110 w=140 h=20"));
    }
}
