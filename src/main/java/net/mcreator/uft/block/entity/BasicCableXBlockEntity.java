/*
 * Block entity that binds BASIC_CABLE_X as its type and leaves all of its behaviour to
 * BasicCableBlockEntity.
 */
package net.mcreator.uft.block.entity;

import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BasicCableXBlockEntity extends BasicCableBlockEntity {
	public BasicCableXBlockEntity(BlockPos position, BlockState state) {
		super(UftModBlockEntities.BASIC_CABLE_X.get(), position, state);
	}
}
