/*
 * Source and flowing forms of the concrete fluid, both built from one shared PROPERTIES object.
 * PROPERTIES links the fluid type, both fluids, the bucket item and the liquid block through
 * suppliers that are only read when needed. The private constructor means only the two nested
 * classes can extend this class.
 */
package net.mcreator.uft.fluid;

import net.mcreator.uft.init.UftModBlocks;
import net.mcreator.uft.init.UftModFluidTypes;
import net.mcreator.uft.init.UftModFluids;
import net.mcreator.uft.init.UftModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class ConcreteFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> UftModFluidTypes.CONCRETE_TYPE.get(), () -> UftModFluids.CONCRETE.get(),
			() -> UftModFluids.FLOWING_CONCRETE.get()).bucket(() -> UftModItems.CONCRETE_BUCKET.get()).block(() -> (LiquidBlock) UftModBlocks.CONCRETE.get());

	private ConcreteFluid() {
		super(PROPERTIES);
	}

	public static class Source extends ConcreteFluid {
		public int m_7430_(FluidState state) {
			// The source always reports 8 and true, while Flowing reads its value from the
			// f_75948_ property in its state.
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends ConcreteFluid {
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// f_75948_ has to be added here, because Flowing's m_7430_ reads it from the state.
			builder.m_61104_(f_75948_);
		}

		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
