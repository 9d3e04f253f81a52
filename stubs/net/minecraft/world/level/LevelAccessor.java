// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** What procedures may do to a level (vanilla's LevelWriter and EntityGetter folded in). */
public interface LevelAccessor extends LevelReader {
	/** setBlock(pos, state, flags): flag 1 updates neighbours, 2 sends to clients. */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** playSound(player, pos, sound, source, volume, pitch) */
	void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** getEntitiesOfClass(type, box, filter) */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);
}
