/*
 * Block entity that binds BASIC_CABLE_S as its type and leaves all of its behaviour to
 * BasicCableBlockEntity.
 */
package net.mcreator.uft.block.entity;

import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BasicCableSBlockEntity extends BasicCableBlockEntity {
	public BasicCableSBlockEntity(BlockPos position, BlockState state) {
		super(UftModBlockEntities.BASIC_CABLE_S.get(), position, state);
	}
}
