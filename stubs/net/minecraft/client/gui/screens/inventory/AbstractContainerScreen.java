// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * A screen showing a container menu: the background (m_7286_), the widgets, then the labels
 * (m_280003_) drawn relative to the image's top-left corner (leftPos, topPos).
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	/** Key code of the inventory key (E), which also closes a container screen. */
	public static final int KEY_INVENTORY = 69;

	/** imageWidth */
	protected int f_97726_ = 176;
	/** imageHeight */
	protected int f_97727_ = 166;
	/** titleLabelX */
	protected int f_97728_;
	/** titleLabelY */
	protected int f_97729_;
	/** inventoryLabelX */
	protected int f_97730_;
	/** inventoryLabelY */
	protected int f_97731_;
	/** menu */
	protected final T f_97732_;
	/** The label of the player inventory part. */
	protected final Component playerInventoryTitle;
	/** leftPos */
	protected int f_97735_;
	/** topPos */
	protected int f_97736_;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.f_97732_ = menu;
		this.playerInventoryTitle = Component.m_237115_("container.inventory");
		this.f_97728_ = 8;
		this.f_97729_ = 6;
		this.f_97730_ = 8;
		this.f_97731_ = this.f_97727_ - 94;
	}

	@Override
	public T m_6262_() {
		return this.f_97732_;
	}

	/** init(): centres the image on the screen. */
	@Override
	protected void m_7856_() {
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}

	/** render: background, widgets, then labels. */
	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.m_7286_(graphics, partialTick, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		this.m_280003_(graphics, mouseX, mouseY);
	}

	/** renderBg(graphics, partialTick, mouseX, mouseY): the background image. */
	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	/** renderLabels(graphics, mouseX, mouseY): the title and the inventory title. */
	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		graphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040, false);
		graphics.m_280614_(this.f_96547_, this.playerInventoryTitle, this.f_97730_, this.f_97731_, 0x404040, false);
	}

	/** renderTooltip(graphics, x, y): the tooltip of the slot under the mouse (nothing is drawn). */
	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	/** keyPressed: escape or the inventory key closes the screen (and the menu). */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (super.m_7933_(keyCode, scanCode, modifiers))
			return true;
		if (keyCode == KEY_INVENTORY) {
			this.m_7379_();
			return true;
		}
		return false;
	}

	/** onClose(): the player closes the menu, which closes the screen. */
	@Override
	public void m_7379_() {
		if (this.f_96541_ != null && this.f_96541_.f_91074_ != null)
			this.f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}
}
