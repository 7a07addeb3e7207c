// Stand-in for NeoForge's config spec: defined values with defaults and validators, kept in a TOML file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values;
    private Path file;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public void load(Path file) {
        this.file = file;
        CommentedConfig config = TomlFormat.newConfig();
        new TomlParser().parse(file, config, ParsingMode.REPLACE, FileNotFoundAction.CREATE_EMPTY);
        for (ConfigValue<?> value : values) {
            value.load(config.get(value.key));
        }
        save();
    }

    public void save() {
        CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> value : values) {
            config.set(value.key, value.get());
            config.setComment(value.key, value.comment);
        }
        new TomlWriter().write(config, file, WritingMode.REPLACE);
    }

    public static class ConfigValue<T> implements Supplier<T> {
        public final String key;
        public final Predicate<Object> validator;
        private final T defaultValue;
        private final String comment;
        private T value;

        ConfigValue(String key, T defaultValue, Predicate<Object> validator, String comment) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.comment = comment;
            this.value = defaultValue;
        }

        @Override
        public T get() {
            // This gives the default before any load; NeoForge's ConfigValue throws an
            // IllegalStateException while the config is not loaded.
            return value;
        }

        public void set(T value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        void load(Object stored) {
            value = stored != null && validator.test(stored) ? (T) stored : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String key, boolean defaultValue, String comment) {
            super(key, defaultValue, value -> value instanceof Boolean, comment);
        }

        public boolean getAsBoolean() {
            return get();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            // The comment stays set for every later value here; NeoForge's builder applies a
            // comment only to the next value defined.
            BooleanValue value = new BooleanValue(key, defaultValue, comment);
            values.add(value);
            return value;
        }

        public <T> ConfigValue<T> define(String key, T defaultValue, Predicate<Object> validator) {
            ConfigValue<T> value = new ConfigValue<>(key, defaultValue, validator, comment);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(List.copyOf(values));
        }
    }
}
