/*
 * Wraps each class_3518.method_15269 float lookup that method_1263 makes while parsing uniform
 * values, so a value can come from a ResourcePowerValueProvider instead of a literal number. A
 * string primitive, or a JSON object that parse accepts, becomes a provider. The provider is
 * registered under the uniform name on the last pass in field_1497, and its current value is
 * returned. Any other element falls back to the original float parse.
 */
package com.zallevel.techo.mixin.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.zallevel.techo.access.ResourceProvidedPostEffectPass;
import com.zallevel.techo.util.ResourcePowerValueProvider;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_279;
import net.minecraft.class_283;
import net.minecraft.class_284;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_279.class)
public class PostEffectProcessorMixin {
    @Shadow @Final private List<class_283> field_1497;

    /**
     * Parameters after original are captured from method_1263: name is the key the provider is
     * registered under, and index is handed to the provider.
     */
    @WrapOperation(
            method = "method_1263",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_3518;method_15269(Lcom/google/gson/JsonElement;Ljava/lang/String;)F"
            )
    )
    private float parseResourceProvider(
            // should have exactly same arguments as original JsonHelper method
            JsonElement element,
            String valueFieldName,
            Operation<Float> original,
            // extra arguments
            JsonElement jsonElement,
            @Local String name,
            @Local class_284 glUniform,
            @Local int index) {
        ResourcePowerValueProvider resourceProvider = null;
        // A string such as "x" becomes a provider built from index and that string. An object goes
        // to ResourcePowerValueProvider.parse, and a null result from it leads to the original
        // parse.
        if (element instanceof JsonPrimitive jsonPrimitive && jsonPrimitive.isString()) {
            resourceProvider = new ResourcePowerValueProvider(index, jsonPrimitive.getAsString());
        } else if (element instanceof JsonObject object) {
            resourceProvider = ResourcePowerValueProvider.parse(index, object);
        }

        // Relies on the pass whose uniforms are being parsed already being the last element of
        // field_1497.
        if (resourceProvider != null) {
            ((ResourceProvidedPostEffectPass)this.field_1497.get(this.field_1497.size() - 1))
                    .techo$addProvider(name, resourceProvider);
            // getValue supplies the float returned in place of the parsed literal.
            return resourceProvider.getValue();
        }

        return original.call(element, valueFieldName);
    }
}
