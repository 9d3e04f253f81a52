/*
 * Block entity that binds BASIC_CABLE_LCC as its type and leaves all of its behaviour to
 * BasicCableBlockEntity.
 */
package net.mcreator.uft.block.entity;

import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BasicCableLccBlockEntity extends BasicCableBlockEntity {
	public BasicCableLccBlockEntity(BlockPos position, BlockState state) {
		super(UftModBlockEntities.BASIC_CABLE_LCC.get(), position, state);
	}
}
