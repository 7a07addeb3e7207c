/*
 * Holds the settings as one static ConfigData, read from and written to nocreativemenu.json in the
 * platform config folder through Gson. Reads before load see the defaults. Both setters here write
 * the whole object back at once, so code that changes data fields directly must call save itself.
 */
package com.pelraria.nocreativemenu;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelraria.nocreativemenu.platform.Services;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NoCreativeMenuConfig {

    private static final Logger LOGGER = LoggerFactory.getLogger("nocreativemenu");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static class ConfigData {
        public boolean vanillaCreativeMenuEnabled = true;
        /** Persisted preset id: top_left, top_center, top_right, middle_left, middle_right, bottom_left, … */
        public String toggleButtonPlacement = "top_right";
        public boolean showToggleButton = true;
        /**
         * Keys of worlds already warned about Mod Menu; NoCreativeMenu checks contains before
         * adding, so entries stay unique.
         */
        public List<String> warnedWorlds = new ArrayList<>();
    }

    /**
     * Replaced as a whole by load.
     */
    public static ConfigData data = new ConfigData();

    private static File getConfigFile() {
        return Services.PLATFORM.getConfigFolder().resolve("nocreativemenu.json").toFile();
    }

    public static void load() {
        File file = getConfigFile();
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                // Missing keys keep their initializer values because Gson builds ConfigData
                // through its no-arg constructor; an empty file yields null, which keeps the
                // current data.
                ConfigData loaded = GSON.fromJson(reader, ConfigData.class);
                if (loaded != null) {
                    data = loaded;
                }
            } catch (Exception e) {
                LOGGER.error("Failed to load NoCreativeMenu configuration", e);
            }
        } else {
            // On first run the defaults are written, so the file exists for editing.
            save();
        }
    }

    public static void save() {
        File file = getConfigFile();
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileWriter writer = new FileWriter(file)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            LOGGER.error("Failed to save NoCreativeMenu configuration", e);
        }
    }

    public static boolean isVanillaMenuEnabled() {
        return data.vanillaCreativeMenuEnabled;
    }

    public static void setVanillaMenuEnabled(boolean enabled) {
        data.vanillaCreativeMenuEnabled = enabled;
        save();
    }

    public static boolean isToggleButtonShown() {
        return data.showToggleButton;
    }

    public static String getRawPlacement() {
        // Null can come from an explicit null in the JSON; it reads as top_right.
        return data.toggleButtonPlacement != null ? data.toggleButtonPlacement : "top_right";
    }

    public static CreativeMenuButtonPlacement getToggleButtonPlacement() {
        return CreativeMenuButtonPlacement.fromConfigId(getRawPlacement());
    }

    public static void cycleToggleButtonPlacement() {
        // Steps through the eight ids in row order; bottom_right and any unknown id wrap to
        // top_left.
        String next = switch (getRawPlacement()) {
            case "top_left" -> "top_center";
            case "top_center" -> "top_right";
            case "top_right" -> "middle_left";
            case "middle_left" -> "middle_right";
            case "middle_right" -> "bottom_left";
            case "bottom_left" -> "bottom_center";
            case "bottom_center" -> "bottom_right";
            default -> "top_left";
        };
        data.toggleButtonPlacement = next;
        save();
    }
}
