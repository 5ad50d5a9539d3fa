/*
 * Applies ReplaceSoundEmissionPower to sounds from class_3222 entities on two paths. One wraps the
 * class_3244.method_14364 packet send inside method_17356 and builds a fresh class_2767 packet
 * from the replaced values. The other overrides method_5783 and forwards the replaced values to
 * the inherited implementation.
 */
package com.zallevel.techo.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.zallevel.techo.power.ReplaceSoundEmissionPower;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2596;
import net.minecraft.class_2767;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1297 {
    public ServerPlayerEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * event, category, volume and pitch are method_17356's own parameters, captured after
     * original. The incoming packet is dropped and a new one is built instead.
     */
    @WrapOperation(method = "method_17356", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/class_3244;method_14364(Lnet/minecraft/class_2596;)V"))
    private void techo$playSound(
            class_3244 instance,
            class_2596<?> packet,
            Operation<Void> original,
            class_3414 event,
            class_3419 category,
            float volume,
            float pitch) {
        ReplaceSoundEmissionPower.tryReplace(this, event, volume, pitch,
                (newSound, newVolume, newPitch) -> {
                    // newSound is wrapped with class_7923.field_41172.method_47983 and placed at
                    // this entity's method_23317, method_23318 and method_23321 coordinates, with
                    // a fresh seed drawn from field_5974.
                    original.call(instance, new class_2767(class_7923.field_41172.method_47983(newSound), category,
                            this.method_23317(), this.method_23318(), this.method_23321(), newVolume, newPitch, this.field_5974.method_43055()));
                });
    }

    /**
     * The super call forwards the replaced sound, volume and pitch to the inherited method_5783.
     */
    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        ReplaceSoundEmissionPower.tryReplace(this, sound, volume, pitch,
                (newSound, newVolume, newPitch) -> {
                    super.method_5783(newSound, newVolume, newPitch);
                });
    }
}
