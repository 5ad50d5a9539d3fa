/*
 * Routes sounds emitted by class_1309 entities through ReplaceSoundEmissionPower.tryReplace before
 * they play. Each hook passes the sound, volume and pitch to tryReplace, along with a callback.
 * That callback repeats the original call with the new sound, volume and pitch and keeps every
 * other argument (instance, except, coordinates, category and, where present, the trailing
 * boolean). techo$playSound overrides a hook declared in EntityMixin. The three @WrapOperation
 * methods wrap specific sound calls inside method_6116, method_6045 and method_18866. A sound
 * plays only if tryReplace invokes the callback.
 */
package com.zallevel.techo.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.zallevel.techo.power.ReplaceSoundEmissionPower;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends EntityMixin {
    /**
     * Overrides the EntityMixin hook for living entities; the callback calls method_43128 directly
     * on the same instance rather than through an Operation.
     */
    @Override
    protected void techo$playSound(class_1937 instance, class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The cast through Object lets the mixin's this be passed where a class_1297 is expected.
        ReplaceSoundEmissionPower.tryReplace((class_1297)(Object)this, sound, volume, pitch,
                (newSound, newVolume, newPitch) -> {
                    instance.method_43128(except, x, y, z, newSound, category, newVolume, newPitch);
                });
    }

    /**
     * Wraps the method_43128 calls inside method_6116; original.call runs the wrapped call with
     * the replaced values.
     */
    @WrapOperation(
            method = "method_6116",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1937;method_43128(Lnet/minecraft/class_1657;DDDLnet/minecraft/class_3414;Lnet/minecraft/class_3419;FF)V"
            )
    )
    protected void techo$onEquipStack(
            class_1937 instance,
            class_1657 except,
            double x,
            double y,
            double z,
            class_3414 sound,
            class_3419 category,
            float volume,
            float pitch,
            Operation<Void> original) {
        ReplaceSoundEmissionPower.tryReplace((class_1297)(Object)this, sound, volume, pitch,
                (newSound, newVolume, newPitch) -> {
                    original.call(instance, except, x, y, z, newSound, category, newVolume, newPitch);
                });
    }

    /**
     * The call wrapped here is method_8486, which takes no except player but has a trailing
     * boolean; useDistance is passed through unchanged.
     */
    @WrapOperation(
            method = "method_6045",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_1937;method_8486(DDDLnet/minecraft/class_3414;Lnet/minecraft/class_3419;FFZ)V"))
    protected void techo$playEquipmentBreakEffects(
            class_1937 instance,
            double x,
            double y,
            double z,
            class_3414 sound,
            class_3419 category,
            float volume,
            float pitch,
            boolean useDistance,
            Operation<Void> original) {
        ReplaceSoundEmissionPower.tryReplace((class_1297)(Object)this, sound, volume, pitch,
                (newSound, newVolume, newPitch) -> {
                    original.call(instance, x, y, z, newSound, category, newVolume, newPitch, useDistance);
                });
    }

    /**
     * Same pattern as the method_6116 hook, applied to the method_43128 calls inside method_18866.
     */
    @WrapOperation(
            method = "method_18866",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1937;method_43128(Lnet/minecraft/class_1657;DDDLnet/minecraft/class_3414;Lnet/minecraft/class_3419;FF)V"
            )
    )
    protected void techo$eatFood(
            class_1937 instance,
            class_1657 except,
            double x,
            double y,
            double z,
            class_3414 sound,
            class_3419 category,
            float volume,
            float pitch,
            Operation<Void> original) {
        ReplaceSoundEmissionPower.tryReplace((class_1297)(Object)this, sound, volume, pitch,
                (newSound, newVolume, newPitch) -> {
                    original.call(instance, except, x, y, z, newSound, category, newVolume, newPitch);
                });
    }
}
