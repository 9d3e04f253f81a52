/*
 * Block entity that binds BASIC_CABLE_XC as its type and leaves all of its behaviour to
 * BasicCableBlockEntity.
 */
package net.mcreator.uft.block.entity;

import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BasicCableXcBlockEntity extends BasicCableBlockEntity {
	public BasicCableXcBlockEntity(BlockPos position, BlockState state) {
		super(UftModBlockEntities.BASIC_CABLE_XC.get(), position, state);
	}
}
