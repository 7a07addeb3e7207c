// Stand-in for Minecraft's GUI renderer: prints what is drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void centeredText(Font font, Component text, int x, int y, int color) {
        System.out.println("  text \"" + text.getString() + "\" x=" + x + " y=" + y);
    }

    public void button(Component label, int x, int y, int width, int height) {
        System.out.println("  button \"" + label.getString() + "\" x=" + x + " y=" + y + " w=" + width + " h=" + height);
    }
}
