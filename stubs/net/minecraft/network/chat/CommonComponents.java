// Stand-in for Minecraft's shared labels.
package net.minecraft.network.chat;

public class CommonComponents {
    /**
     * These are literals here; Minecraft builds them from translation keys.
     */
    public static final Component GUI_DONE = Component.literal("Done");
    public static final Component OPTION_ON = Component.literal("ON");
    public static final Component OPTION_OFF = Component.literal("OFF");
}
