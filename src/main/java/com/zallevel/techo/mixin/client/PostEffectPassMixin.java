/*
 * Gives each post-effect pass a map from value providers to uniform names, filled through
 * techo$addProvider. At the head of every method_1293 call, each provider's current value is
 * written into the uniform that method_1271 returns for its name, at the provider's index, before
 * the pass does its own work.
 */
package com.zallevel.techo.mixin.client;

import com.zallevel.techo.access.ResourceProvidedPostEffectPass;
import com.zallevel.techo.util.ResourcePowerValueProvider;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_283;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_283.class)
public class PostEffectPassMixin implements ResourceProvidedPostEffectPass {
	@Unique
	private final Map<ResourcePowerValueProvider, String> techo$providers = new HashMap<>();

	@Override
	public void techo$addProvider(String name, ResourcePowerValueProvider provider) {
		// Keyed by provider, so several providers can feed different indexes of one uniform, while
		// adding the same provider again only replaces its name.
		this.techo$providers.put(provider, name);
	}

	@Inject(method = "method_1293", at = @At("HEAD"))
	private void techo$setProvidedUniforms(float time, CallbackInfo ci) {
		this.techo$providers.forEach((provider, name) -> ((class_283)(Object)this).method_1295().method_1271(name)
				.method_35659(provider.getIndex(), provider.getValue()));
	}
}
