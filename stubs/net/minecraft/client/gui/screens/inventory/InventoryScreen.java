// Stand-in for Minecraft's survival inventory: with infinite materials it opens the creative inventory instead.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public class InventoryScreen extends Screen {
    /**
     * The player is ignored here; Minecraft builds the inventory menu from it.
     */
    public InventoryScreen(LocalPlayer player) {
        super(Component.literal("Inventory"));
    }

    @Override
    protected void init() {
        if (this.minecraft.player.hasInfiniteMaterials()) {
            openCreativeInventory();
        }
    }

    @Override
    public void tick() {
        containerTick();
    }

    protected void containerTick() {
        if (this.minecraft.player.hasInfiniteMaterials()) {
            openCreativeInventory();
        }
    }

    private void openCreativeInventory() {
        LocalPlayer player = this.minecraft.player;
        this.minecraft.setScreenAndShow(new CreativeModeInventoryScreen(
                player, player.connection.enabledFeatures(), this.minecraft.options.operatorItemsTab().get()));
    }
}
