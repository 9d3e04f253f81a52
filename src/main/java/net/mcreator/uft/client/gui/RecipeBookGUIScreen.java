/*
 * Shows a paged recipe view with back and forward buttons, a page counter and hover tooltips. Each
 * button sends its ID (0 or 1) and the block position to the server and also runs the same handler
 * on the client at once. The page counter is read from three entries of the menu's menuState map,
 * "recipe_list", "current_page" and "total_pages", and is drawn only when all three are present
 * and there is at least one recipe and one page. Drawing goes in this order: background and arrow
 * in m_7286_, then the title and counter in m_280003_, then tooltips in m_88315_.
 */
package net.mcreator.uft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.mcreator.uft.UftMod;
import net.mcreator.uft.init.UftModScreens;
import net.mcreator.uft.network.RecipeBookGUIButtonMessage;
import net.mcreator.uft.procedures.RecipeBookHandlerProcedure;
import net.mcreator.uft.world.inventory.RecipeBookGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class RecipeBookGUIScreen extends AbstractContainerScreen<RecipeBookGUIMenu> implements UftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	// 声明按钮为类成员变量
	private Button button_shang_ge;
	private Button button_xia_ge;

	public RecipeBookGUIScreen(RecipeBookGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 175;
		this.f_97727_ = 165;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean m_7043_() {
		return false;
	}

	private static final ResourceLocation texture = new ResourceLocation("uft", "textures/screens/recipe_book_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Hover areas are tested with strict bounds and the first match wins; the middle area
		// comes first, then the area around button ID 0, then the one around button ID 1. Over any
		// of them the fallback tooltip below is not drawn.
		if (mouseX > f_97735_ + 76 && mouseX < f_97735_ + 100 && mouseY > f_97736_ + 50 && mouseY < f_97736_ + 74) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.uft.recipe_book_gui.tooltip_place_the_machine_for_which_you"), mouseX, mouseY);
		} else if (mouseX > f_97735_ + 47 && mouseX < f_97735_ + 71 && mouseY > f_97736_ + 50 && mouseY < f_97736_ + 74) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.uft.recipe_book_gui.tooltip_prev_one"), mouseX, mouseY);
		} else if (mouseX > f_97735_ + 103 && mouseX < f_97735_ + 127 && mouseY > f_97736_ + 50 && mouseY < f_97736_ + 74) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.uft.recipe_book_gui.tooltip_next_one"), mouseX, mouseY);
		} else {
			// Only when the cursor is outside all three areas is the default tooltip call made.
			this.m_280072_(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("uft", "textures/screens/arrow.png"), this.f_97735_ + 80, this.f_97736_ + 26, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		Component titleComp = Component.m_237115_("gui.uft.recipe_book_gui.label_ji_chu_ji_chuang_pei_fang_shu");
		// The width is measured from the Component itself, so centring uses the translated text
		// that is drawn.
		int labelWidth = this.f_96547_.m_92852_(titleComp);
		int labelX = (this.f_97726_ - labelWidth) / 2;
		guiGraphics.m_280614_(this.f_96547_, titleComp, labelX, 7, -12829636, false);
		// These casts are unchecked; a missing key yields null, which skips the counter, but a
		// value of another type throws ClassCastException at this line.
		List<RecipeBookHandlerProcedure.MachineRecipe> filteredRecipes = (List<RecipeBookHandlerProcedure.MachineRecipe>) this.f_97732_.menuState.get("recipe_list");
		Integer currentPage = (Integer) this.f_97732_.menuState.get("current_page");
		Integer totalPages = (Integer) this.f_97732_.menuState.get("total_pages");
		if (filteredRecipes != null && !filteredRecipes.isEmpty() && currentPage != null && totalPages != null && totalPages > 0) {
			// 显示页码，居中
			String Current_page = (currentPage + 1) + "/" + totalPages;
			int Current_pageWidth = this.f_96547_.m_92895_(Current_page);
			int Current_pageX = (f_97726_ - Current_pageWidth) / 2;
			int Current_pageY = 42;
			guiGraphics.m_280056_(this.f_96547_, Current_page, Current_pageX, Current_pageY, 0xFFFFFF, true);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 创建按钮并保存引用
		button_shang_ge = Button.m_253074_(Component.m_237115_("gui.uft.recipe_book_gui.button_shang_ge"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			int buttonID = 0;
			// The server receives button ID 0 for this button and 1 for the other, together with
			// the block coordinates.
			UftMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIButtonMessage(buttonID, x, y, z));
			// The same action also runs on the client right away, so the client state changes
			// without waiting for the server.
			RecipeBookGUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).m_252987_(this.f_97735_ + 47, this.f_97736_ + 52, 24, 20).m_253136_();
		this.m_142416_(button_shang_ge);
		button_xia_ge = Button.m_253074_(Component.m_237115_("gui.uft.recipe_book_gui.button_xia_ge"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			int buttonID = 1;
			UftMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIButtonMessage(buttonID, x, y, z));
			RecipeBookGUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).m_252987_(this.f_97735_ + 103, this.f_97736_ + 52, 24, 20).m_253136_();
		this.m_142416_(button_xia_ge);
	}
}
