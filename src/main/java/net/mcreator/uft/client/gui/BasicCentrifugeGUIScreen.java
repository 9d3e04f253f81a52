/*
 * Draws the client screen for the basic centrifuge: a 176 by 166 background, a 16-pixel progress
 * sprite taken from a 17-frame vertical atlas, a centered title, progress and energy percentages,
 * and a hover tooltip over the sprite. The block position copied from the menu is queried through
 * BasicCentrifugeWorksProcedure on init and on every background pass, filling currentProgress and
 * currentSpriteIndex. The sprite, label and tooltip code then read those fields. updateMenuState
 * can also push a progress value, but the next background pass overwrites it.
 */
package net.mcreator.uft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.uft.init.UftModScreens;
import net.mcreator.uft.procedures.BasicCentrifugeWorksProcedure;
import net.mcreator.uft.world.inventory.BasicCentrifugeGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class BasicCentrifugeGUIScreen extends AbstractContainerScreen<BasicCentrifugeGUIMenu> 
    implements UftModScreens.ScreenAccessor {
    
    /**
     * Copied from the menu at construction; x, y and z form the BlockPos used for both the
     * progress and energy queries.
     */
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    
    // 使用一个大图集文件，包含17个进度状态
    private static final ResourceLocation PROGRESS_SPRITES = 
        new ResourceLocation("uft:textures/screens/progress_bar.png");
    
    // 进度精灵的位置和尺寸
    private static final int PROGRESS_X = 84;  // 进度条X坐标
    private static final int PROGRESS_Y = 35;  // 进度条Y坐标
    private static final int SPRITE_WIDTH = 16;  // 精灵宽度
    private static final int SPRITE_HEIGHT = 16;  // 每个精灵的高度
    private static final int TOTAL_SPRITES = 17;  // 总精灵数量
    private static final int PROGRESS_TEXT_Y_OFFSET = 0;
    
    // 当前进度状态
    private double currentProgress = 0.0;
    /**
     * Row of the atlas to draw, capped at 16 by the Math.min clamp wherever it is computed.
     */
    private int currentSpriteIndex = 0;

    public BasicCentrifugeGUIScreen(BasicCentrifugeGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These match the size passed for the background texture in the blit, so the whole 176 by
        // 166 image is drawn once at its own scale.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        // Only element type 0 carrying a Double is taken as progress; any other element is
        // ignored.
        if (elementType == 0 && elementState instanceof Double) {
            // Progress is scaled to 16 steps and floored: 0.5 gives index 8, 0.99 gives 15, and
            // only 1.0 or more reaches the last frame, 16.
            this.currentProgress = (Double) elementState;
            // 计算当前精灵索引 (0-16)
            this.currentSpriteIndex = (int) Math.min(Math.floor(currentProgress * (TOTAL_SPRITES - 1)), TOTAL_SPRITES - 1);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Tooltips are drawn last so they sit on top of the background and of everything the
        // superclass renders.
        this.m_280273_(guiGraphics); // 渲染背景
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks); // 渲染其他组件
        this.m_280072_(guiGraphics, mouseX, mouseY); // 渲染工具提示
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Resets the tint and enables blending so translucent pixels in both textures blend;
        // blending is switched off again after the sprite.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        
        // 实时更新进度
        updateProgressFromBlock();
        
        // 渲染背景
        guiGraphics.m_280163_(
            new ResourceLocation("uft", "textures/screens/basic_centrifuge_gui.png"),
            this.f_97735_, this.f_97736_, 0, 0, 
            this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_
        );
        
        // 渲染进度精灵
        // 计算垂直偏移量（每个精灵的垂直位置）
        int vOffset = currentSpriteIndex * SPRITE_HEIGHT;
        // vOffset steps 16 pixels per frame down a 16 by 272 atlas, so index 8 samples rows 128 to
        // 143.
        guiGraphics.m_280163_(
            PROGRESS_SPRITES,
            this.f_97735_ + PROGRESS_X,
            this.f_97736_ + PROGRESS_Y,
            0,  // 精灵在图集中的X偏移量
            vOffset,  // 精灵在图集中的Y偏移量
            SPRITE_WIDTH,  // 要渲染的精灵宽度
            SPRITE_HEIGHT,  // 要渲染的精灵高度
            SPRITE_WIDTH,  // 整个图集的宽度
            SPRITE_HEIGHT * TOTAL_SPRITES  // 整个图集的高度
        );
        
        RenderSystem.disableBlend();
    }

    private void updateProgressFromBlock() {
        BlockPos blockPos = new BlockPos(x, y, z);
        // Same scaling and clamp as in updateMenuState, so both paths pick the same frame for a
        // given progress.
        this.currentProgress = BasicCentrifugeWorksProcedure.getProgress(world, blockPos);
        this.currentSpriteIndex = (int) Math.min(Math.floor(currentProgress * (TOTAL_SPRITES - 1)), TOTAL_SPRITES - 1);
    }

    @Override
    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        super.m_280072_(guiGraphics, mouseX, mouseY);
        
        // 在进度条区域显示工具提示
        int screenX = f_97735_ + PROGRESS_X;
        int screenY = f_97736_ + PROGRESS_Y;
        
        // The hit test covers just the 16 by 16 sprite square; the right and bottom edges are
        // exclusive.
        if (mouseX >= screenX && mouseX < screenX + SPRITE_WIDTH &&
            mouseY >= screenY && mouseY < screenY + SPRITE_HEIGHT) {
            // Two decimals here against none on the label, so 0.4567 shows 45.67% on hover and 46%
            // below the sprite.
            String tooltipText = String.format("%.2f%%", currentProgress * 100);
            guiGraphics.m_280557_(f_96547_, 
                Component.m_237113_(tooltipText), 
                mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Escape is handled here and returns true, so the superclass never receives that key.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // 渲染GUI标题（居中显示）
        Component titleComponent = Component.m_237115_("gui.uft.basic_centrifuge_gui.label_basic_centrifuge_gui_title");
        String titleText = titleComponent.getString();
        int titleWidth = f_96547_.m_92895_(titleText);
        // Integer division centers within the 176-pixel width; a 50-pixel title starts at x 63.
        int titleX = (f_97726_ - titleWidth) / 2; // 水平居中
        int titleY = 9; // 垂直位置（顶部）
        
        // 使用深灰色标题
        guiGraphics.m_280614_(f_96547_, titleComponent, titleX, titleY, 0xFF3C3C3C, false);
        
        // 渲染进度百分比
        String progressText = String.format("%.0f%%", currentProgress * 100);
        int textWidth = f_96547_.m_92895_(progressText);
        // Centered on the 16-pixel sprite; wider text gives a negative half, so a 20-pixel string
        // starts at 82. Label coordinates here omit f_97735_ and f_97736_, unlike the background
        // blit.
        int textX = PROGRESS_X + (SPRITE_WIDTH - textWidth) / 2; // 水平居中
        int textY = PROGRESS_Y + SPRITE_HEIGHT + PROGRESS_TEXT_Y_OFFSET; // 在进度条下方
        
        // 使用白色文本带阴影，提高可读性
        guiGraphics.m_280056_(
            f_96547_, 
            progressText, 
            textX, textY, 
            0xFFFFFF, // 白色文本
            true      // 启用阴影
        );
        
        // 渲染离心机能量百分比
        try {
            // 获取离心机能量值
            BlockPos blockPos = new BlockPos(x, y, z);
            // Any exception from the energy lookup or its drawing is caught, so only the energy
            // line goes missing while the title and progress text already drawn stay.
            double energyLevel = BasicCentrifugeWorksProcedure.getEnergyLevel(world, blockPos);
            String energyText = String.format("FE: %.0f%%", energyLevel * 100);
            
            int energyWidth = f_96547_.m_92895_(energyText);
            int energyX = PROGRESS_X + (SPRITE_WIDTH - energyWidth) / 2; // 水平居中
            // Placed below the progress text by f_92710_ plus 5 pixels.
            int energyY = textY + f_96547_.f_92710_ + 5; // 在进度百分比下方
            
            // 使用黄色能量文本
            guiGraphics.m_280614_(
                f_96547_, 
                Component.m_237113_(energyText), 
                energyX, energyY, 
                0xFFFF00,  // 黄色文本
                true       // 启用阴影
            );
        } catch (Exception e) {
             // 能量系统尚未初始化或出错
        }
    }

    @Override
    public void m_7856_() {
        // Fetches progress right after super so the screen does not begin from the initial 0.0.
        super.m_7856_();
        // 初始化时更新进度
        updateProgressFromBlock();
    }
}
