// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.StateDefinition;

/** A kind of fluid with its states (from createFluidStateDefinition); a level holds fluids by their blocks. */
public abstract class Fluid {
	private final FluidState defaultState;

	protected Fluid() {
		StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
		this.m_7180_(builder);
		this.defaultState = builder.create(FluidState::new).m_61090_();
	}

	/** createFluidStateDefinition(builder): subclasses add their properties. */
	protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
	}

	/** isSource(state) */
	public boolean m_7444_(FluidState state) {
		return false;
	}

	/** getAmount(state): 0..8, 8 for a source. */
	public int m_7430_(FluidState state) {
		return 0;
	}

	// stand-in plumbing
	/** The fluid's default state. */
	public FluidState defaultFluidState() {
		return this.defaultState;
	}
}
