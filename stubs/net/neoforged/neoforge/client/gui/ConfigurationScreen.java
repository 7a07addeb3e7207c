// Stand-in for NeoForge's config screen: a button per registered config of the mod, each opening its section screen.
package net.neoforged.neoforge.client.gui;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final ModContainer container;
    private final Screen parent;
    private final SectionScreenFactory sectionScreen;

    public ConfigurationScreen(ModContainer container, Screen parent, SectionScreenFactory sectionScreen) {
        super(Component.literal(container.getModId() + " configuration"));
        this.container = container;
        this.parent = parent;
        this.sectionScreen = sectionScreen;
    }

    @Override
    protected void init() {
        int y = 40;
        for (ModConfig config : container.configs) {
            Component label = Component.literal(config.type().name());
            addRenderableWidget(Button.builder(label,
                    b -> minecraft.setScreenAndShow(sectionScreen.create(this, config.type(), config, label)))
                    .pos(width / 2 - 100, y)
                    .size(200, 20)
                    .build());
            y += 24;
        }
    }

    @Override
    public void onClose() {
        minecraft.setScreenAndShow(parent);
    }

    public interface SectionScreenFactory {
        Screen create(ConfigurationScreen parent, ModConfig.Type type, ModConfig config, Component title);
    }

    public static class ConfigurationSectionScreen extends Screen {
        private final Screen parent;
        private final ModConfig modConfig;

        public ConfigurationSectionScreen(Screen parent, ModConfig.Type type, ModConfig modConfig, Component title) {
            super(title);
            this.parent = parent;
            this.modConfig = modConfig;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void init() {
            // Boolean values get a toggle and all others are shown as text here; NeoForge also
            // gives numbers, enums and lists their own editors.
            for (ModConfigSpec.ConfigValue<?> value : modConfig.spec().values) {
                Element element;
                if (value.get() instanceof Boolean) {
                    ModConfigSpec.ConfigValue<Boolean> flag = (ModConfigSpec.ConfigValue<Boolean>) value;
                    Button button = Button.builder(flag.get() ? CommonComponents.OPTION_ON : CommonComponents.OPTION_OFF, b -> {
                        flag.set(!flag.get());
                        onChanged(value.key);
                        rebuild();
                    }).width(310).build();
                    element = new Element(getTranslationComponent(value.key), getTooltipComponent(value.key, null), button);
                } else {
                    ModConfigSpec.ConfigValue<String> text = (ModConfigSpec.ConfigValue<String>) value;
                    element = createStringValue(value.key, value.validator::test, text, text::set);
                }
                addRenderableWidget(element.widget());
            }
        }

        protected Element createStringValue(String key, Predicate<String> tester, Supplier<String> source, Consumer<String> target) {
            // The button only shows the value and does nothing when pressed; NeoForge builds an
            // edit box that checks input with the tester and writes it through the target.
            Button button = Button.builder(Component.literal(source.get()), b -> {}).width(310).build();
            return new Element(getTranslationComponent(key), getTooltipComponent(key, null), button);
        }

        protected void onChanged(String key) {
            modConfig.spec().save();
        }

        protected void rebuild() {
            init(minecraft, width, height);
        }

        protected Component getTranslationComponent(String key) {
            return Component.translatable(modConfig.getModId() + ".configuration." + key);
        }

        protected Component getTooltipComponent(String key, Object range) {
            // The range is ignored here.
            return Component.translatable(modConfig.getModId() + ".configuration." + key + ".tooltip");
        }

        @Override
        public void onClose() {
            minecraft.setScreenAndShow(parent);
        }

        public record Element(Component name, Component tooltip, Button widget) {
        }
    }
}
