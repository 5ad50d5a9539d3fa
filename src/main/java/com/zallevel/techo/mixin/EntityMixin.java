/*
 * Sends the world sound call made inside class_1297.method_5783 through techo$playSound: the
 * wrapper passes on every argument of the intercepted method_43128 call, and the hook repeats that
 * call unchanged. The Operation parameter is never invoked, so the sound reaches the world only
 * through the hook.
 */
package com.zallevel.techo.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1297.class)
public abstract class EntityMixin {
	@WrapOperation(method = "method_5783", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/class_1937;method_43128(Lnet/minecraft/class_1657;DDDLnet/minecraft/class_3414;Lnet/minecraft/class_3419;FF)V"))
	private void techo$onPlaySound(class_1937 instance, class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, Operation<Void> original) {
		techo$playSound(instance, except, x, y, z, sound, category, volume, pitch);
	}

	/**
	 * Takes the same parameters in the same order as the wrapped method_43128 call, so this method
	 * sees the exact position, category, volume and pitch the entity asked for.
	 */
	protected void techo$playSound(class_1937 instance, class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		instance.method_43128(except, x, y, z, sound, category, volume, pitch);
	}
}
