/*
 * Draws the screen for a block that holds fluid and energy: a background texture, two arrow icons
 * and a bucket icon, with the fluid amount of tank 0 under the bucket and the stored energy to the
 * right of the second arrow. The world, the block position and the player are copied from the menu
 * in the constructor. Each call of m_7286_ reads both numbers again from the block entity at that
 * position through Forge capabilities, and a missing world, block entity or capability shows 0.
 * Escape is handled here, and the title label is centred across the screen.
 */
package net.mcreator.uft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.uft.init.UftModScreens;
import net.mcreator.uft.world.inventory.BasicThermalGeneratorGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import org.lwjgl.glfw.GLFW;

public class BasicThermalGeneratorGUIScreen extends AbstractContainerScreen<BasicThermalGeneratorGUIMenu> implements UftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	public BasicThermalGeneratorGUIScreen(BasicThermalGeneratorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("uft:textures/screens/basic_thermal_generator_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same two numbers are passed as the drawn size and as the texture size, so the whole
		// texture is drawn once, unscaled, at the screen origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("uft:textures/screens/arrow.png"), this.f_97735_ + 51, this.f_97736_ + 38, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("uft:textures/screens/arrow.png"), this.f_97735_ + 104, this.f_97736_ + 38, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("uft:textures/screens/lava_bucket.png"), this.f_97735_ + 76, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		// 获取并渲染 mb 数
		int mbAmount = getLavaAmount();
		String mbText = "mb:" + mbAmount;
		int mbTextWidth = this.f_96547_.m_92895_(mbText);
		// Centres the text under the 16-pixel bucket icon; a 30-pixel text gives (16 - 30) / 2 =
		// -7, so it starts 7 pixels left of the icon and can run past both of its edges.
		int mbTextX = this.f_97735_ + 76 + (16 - mbTextWidth) / 2;
		int mbTextY = this.f_97736_ + 34 + 16 + 2;
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(mbText), mbTextX, mbTextY, 0xFFFFFF, true);
		// 获取并渲染 FE 数
		int feAmount = getEnergyAmount();
		String feText = "FE:" + feAmount;
		int feTextX = this.f_97735_ + 104 + 16 + 4; // 箭头右侧偏移
		// Centres the text vertically within the 16-pixel row of the second arrow, which sits at
		// offset 38.
		int feTextY = this.f_97736_ + 38 + (16 - this.f_96547_.f_92710_) / 2;
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(feText), feTextX, feTextY, 0xFFFF00, true);
		RenderSystem.disableBlend();
	}

	// 获取方块实体里第一个储罐的液体量（mb）
	private int getLavaAmount() {
		// 需要用 this.world 获取当前世界
		if (this.world == null)
			return 0;
		// Variables captured by the lambda below must be effectively final, so this holder carries
		// the amount out; it stays 0 when the capability is absent.
		AtomicInteger mb = new AtomicInteger(0);
		// The stored int coordinates are turned back into a block position on every call, so the
		// lookup follows whatever block entity is at that spot now.
		BlockEntity be = this.world.m_7702_(BlockPos.m_274561_(this.x, this.y, this.z));
		if (be != null) {
			// A null side asks for the capability without naming a face.
			be.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent((IFluidHandler h) -> {
				// 假设只关心第一个储罐
				FluidStack stack = h.getFluidInTank(0);
				mb.set(stack.getAmount());
			});
		}
		return mb.get();
	}

	// 获取方块实体里的能量总量（FE）
	private int getEnergyAmount() {
		if (this.world == null)
			return 0;
		AtomicInteger fe = new AtomicInteger(0);
		BlockEntity be = this.world.m_7702_(BlockPos.m_274561_(this.x, this.y, this.z));
		if (be != null) {
			be.getCapability(ForgeCapabilities.ENERGY, null).ifPresent((IEnergyStorage e) -> {
				// The value is whatever the storage reports now, read again on every frame.
				fe.set(e.getEnergyStored());
			});
		}
		return fe.get();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here by returning true, so super never sees it; any other key falls
		// through to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		String labelText = Component.m_237115_("gui.uft.basic_thermal_generator_gui.label_basic_thermal_generator").getString();
		int labelWidth = this.f_96547_.m_92895_(labelText);
		// Coordinates in this method have no f_97735_/f_97736_ offset, unlike those in m_7286_, so
		// centring uses only the screen width.
		int labelX = (this.f_97726_ - labelWidth) / 2;
		int labelY = 10;
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.uft.basic_thermal_generator_gui.label_basic_thermal_generator"), labelX, labelY, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
