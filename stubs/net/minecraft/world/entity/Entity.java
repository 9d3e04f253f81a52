// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	@Nullable
	private Vec3 stuckSpeedMultiplier;
	private boolean removed;
	private final CompoundTag persistentData = new CompoundTag();
	public int f_19802_;

	protected Entity(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	/** Yaw and pitch in degrees: yaw 0 faces south (+z), 90 west; pitch 90 looks straight down. */
	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	protected float getBbWidth() {
		return 0.6f;
	}

	protected float getBbHeight() {
		return 1.8f;
	}

	protected float getEyeHeight() {
		return getBbHeight() * 0.85f;
	}

	public AABB m_20191_() {
		double half = getBbWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public Vec3 m_146892_() {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	/** The unit vector the entity looks along, from its yaw and pitch. */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(yRot);
		double horizontal = Math.cos(pitch);
		return new Vec3(-Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double dx, double dy, double dz) {
		m_20256_(new Vec3(dx, dy, dz));
	}

	/** Slows the entity down while it stands in a block such as a web; used on its next move. */
	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
		this.stuckSpeedMultiplier = motionMultiplier;
	}

	@Nullable
	public Vec3 getStuckSpeedMultiplier() {
		return stuckSpeedMultiplier;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** One tick: invulnerability counts down, and the entity moves by its delta movement (slowed when stuck). */
	public void m_8119_() {
		if (f_19802_ > 0)
			f_19802_--;
		Vec3 motion = deltaMovement;
		if (stuckSpeedMultiplier != null) {
			motion = new Vec3(motion.f_82479_ * stuckSpeedMultiplier.f_82479_, motion.f_82480_ * stuckSpeedMultiplier.f_82480_, motion.f_82481_ * stuckSpeedMultiplier.f_82481_);
			stuckSpeedMultiplier = null;
			deltaMovement = Vec3.ZERO;
		}
		if (motion.f_82479_ != 0 || motion.f_82480_ != 0 || motion.f_82481_ != 0) {
			setPos(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
			// drag: the movement halves every tick and stops once it is tiny
			Vec3 left = deltaMovement.scale(0.5);
			deltaMovement = left.distanceTo(Vec3.ZERO) < 1.0E-3 ? Vec3.ZERO : left;
		}
	}
}
