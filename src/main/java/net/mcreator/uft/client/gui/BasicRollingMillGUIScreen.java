/*
 * Client screen for a container bound to a block position, with progress and energy coming from
 * BasicRollingMillWorksProcedure. On each m_7286_ call the block's progress fraction picks one of
 * 17 frames stacked in progress_bar.png, which is drawn at (84, 35) over a 176 by 166 background.
 * m_280003_ adds the translated title, a whole-number percentage and an FE percentage, each
 * centred on that 16-pixel column. m_280072_ adds a one-decimal percentage while the cursor hovers
 * over the frame. The two progress fields are shared: updateMenuState, m_7856_ and m_7286_
 * overwrite them, and the text code reads them.
 */
package net.mcreator.uft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.uft.init.UftModScreens;
import net.mcreator.uft.world.inventory.BasicRollingMillGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class BasicRollingMillGUIScreen extends AbstractContainerScreen<BasicRollingMillGUIMenu> implements UftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	// 进度条图片资源
	private static final ResourceLocation PROGRESS_SPRITES = new ResourceLocation("uft", "textures/screens/progress_bar.png");

	// 进度条渲染参数
    private static final int PROGRESS_X = 84;    // 进度条X坐标
    private static final int PROGRESS_Y = 35;    // 进度条Y坐标
    private static final int SPRITE_WIDTH = 16;  // 每个小图标宽度
    private static final int SPRITE_HEIGHT = 16; // 每个小图标高度
    private static final int TOTAL_SPRITES = 17; // 总图标数
    // 文字坐标
    private static final int TITLE_X = 84;      // 文字X坐标（与进度条对齐）
    private static final int TITLE_Y = 20;      // 文字Y坐标（进度条上方）
    private int currentSpriteIndex = 0; // 当前显示的图标索引（0-16）
	private double currentProgress = 0.0; // 当前进度 (0.0 - 1.0)

	public BasicRollingMillGUIScreen(BasicRollingMillGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// m_7286_ uses these as both drawn size and texture size, so the background is shown
		// unscaled.
		this.f_97727_ = 166;
	}

	// 更新进度的方法
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Calls with a type other than 0 or a non-Double payload change nothing.
		if (elementType == 0 && elementState instanceof Double) {
			currentProgress = (Double) elementState;
			// 0.25 gives index 4 and 0.99 gives floor(15.84) = 15; only 1.0 or more reaches 16,
			// where min stops it.
			currentSpriteIndex = (int) Math.min(Math.floor(currentProgress * (TOTAL_SPRITES - 1)), TOTAL_SPRITES - 1);
		}
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The hover check is called after the superclass pass, so its text comes last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Runs before the frame is chosen, so the frame reflects the block's current progress and
		// replaces any value updateMenuState set.
		updateProgressFromBlock();

		// 渲染GUI背景
		guiGraphics.m_280163_(new ResourceLocation("uft", "textures/screens/basic_rolling_mill_gui.png"), this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// 渲染进度条图标
        int vOffset = currentSpriteIndex * SPRITE_HEIGHT;

        // Index 8 reads rows 128 to 143 of the sheet, which is declared as 16 × 272.
        guiGraphics.m_280163_(PROGRESS_SPRITES,
                this.f_97735_ + PROGRESS_X,
                this.f_97736_ + PROGRESS_Y,
                0, vOffset,
                SPRITE_WIDTH, SPRITE_HEIGHT,
                SPRITE_WIDTH, SPRITE_HEIGHT * TOTAL_SPRITES);

		// Undoes the enableBlend above, since that state would otherwise carry into later drawing.
		RenderSystem.disableBlend();
	}

	private void updateProgressFromBlock() {
		this.currentProgress = net.mcreator.uft.procedures.BasicRollingMillWorksProcedure.getProgress(world,
				new BlockPos(x, y, z));
		this.currentSpriteIndex = (int) Math.min(Math.floor(this.currentProgress * (TOTAL_SPRITES - 1)), TOTAL_SPRITES - 1);
	}

	@Override
	protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		super.m_280072_(guiGraphics, mouseX, mouseY);

		if (isMouseOverProgressBar(mouseX, mouseY)) {
			// 0.5 shows as 50.0% here but as 50% in the label.
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(String.format("%.1f%%", this.currentProgress * 100)), mouseX, mouseY);
		}
	}

	/**
	 * Uses the same rectangle the frame is drawn in, half-open on the right and bottom.
	 */
	private boolean isMouseOverProgressBar(int mouseX, int mouseY) {
        int screenX = this.f_97735_ + PROGRESS_X;
        int screenY = this.f_97736_ + PROGRESS_Y;
        return mouseX >= screenX && mouseX < screenX + SPRITE_WIDTH &&
               mouseY >= screenY && mouseY < screenY + SPRITE_HEIGHT;
    }

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape returns true without reaching the superclass; other keys are forwarded.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	    Component title = Component.m_237115_("gui.uft.basic_rolling_mill_gui.label_basic_rolling_mill_gui_title");
	    String titleText = title.getString();

	    int titleWidth = this.f_96547_.m_92895_(titleText);
	    // A 40-pixel title gives 84 + (16 − 40) / 2 = 72. Unlike the frame, no f_97735_ or
	    // f_97736_ offset is added.
	    int titleXPos = PROGRESS_X + (SPRITE_WIDTH - titleWidth) / 2;

	    guiGraphics.m_280614_(this.f_96547_, title, titleXPos, TITLE_Y, 0xFF3C3C3C, false);

	    String progressText = String.format("%.0f%%", this.currentProgress * 100);
	    int textX = PROGRESS_X + (SPRITE_WIDTH - this.f_96547_.m_92895_(progressText)) / 2;
	    // With f_92710_ at 9 this is 45 + 3 = 48.
	    int textY = 45 + (SPRITE_HEIGHT - this.f_96547_.f_92710_) / 2;
	
	    guiGraphics.m_280056_(this.f_96547_, progressText, textX, textY, 0xFFFFFF, true);

	    // Exceptions are swallowed, so a failure drops only the FE line for that call.
	    try {
	        double energyLevel = net.mcreator.uft.procedures.BasicRollingMillWorksProcedure.getEnergyLevel(world, new BlockPos(x, y, z));
	        
	        // An energy level of 0.756 prints as FE:76%.
	        String energyText = String.format("FE:%.0f%%", energyLevel * 100);
	        int energyTextWidth = this.f_96547_.m_92895_(energyText);
	        int energyTextX = PROGRESS_X + (SPRITE_WIDTH - energyTextWidth) / 2;
	        int energyTextY = 63;
	
	        guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(energyText), energyTextX, energyTextY, 0xFFFF00, true);
	    } catch (Exception e) {
	    }
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Loads the block's progress right after the superclass setup instead of leaving the 0.0
		// and 0 defaults.
		updateProgressFromBlock();
	}
}
