// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

/** A block's shape: boxes in block units (0..1). */
public class VoxelShape {
	private final List<AABB> boxes;

	public VoxelShape(List<AABB> boxes) {
		this.boxes = List.copyOf(boxes);
	}

	// stand-in plumbing
	public List<AABB> toAabbs() {
		return this.boxes;
	}

	public boolean isEmpty() {
		return this.boxes.isEmpty();
	}
}
