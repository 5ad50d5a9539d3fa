/*
 * A power with its own on/off flag, set when it is built from the factory's active_by_default
 * setting and saved to and restored from a tag. It counts as active only while both that flag and
 * the base power's check are true.
 */
package com.zallevel.techo.power;

import com.zallevel.techo.Techo;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.calio.data.SerializableData;
import io.github.apace100.calio.data.SerializableDataTypes;

import net.minecraft.class_1309;
import net.minecraft.class_2481;
import net.minecraft.class_2520;

public class ScreenShakePower extends Power {
    /**
     * Own flag, separate from the base class state, persisted through toTag and fromTag.
     */
    private boolean isActive;

    public ScreenShakePower(PowerType<?> type, class_1309 entity, boolean activeByDefault) {
        super(type, entity);

        this.isActive = activeByDefault;
    }

    @Override
    public boolean isActive() {
        // Both must hold, so the base check can still turn the power off while the flag is true.
        return isActive && super.isActive();
    }

    @Override
    public class_2520 toTag() {
        return class_2481.method_23234(isActive);
    }

    @Override
    public void fromTag(class_2520 tag) {
        // Only a positive stored value restores true; zero or a negative value gives false. The
        // cast expects the tag type that toTag writes.
        isActive = ((class_2481) tag).method_10698() > 0;
    }

    /**
     * active_by_default falls back to false when omitted, so the power starts inactive unless its
     * data says otherwise.
     */
    public static PowerFactory<Power> createFactory() {
        return new PowerFactory<>(Techo.identifier("screen_shake"),
                new SerializableData()
                        .add("active_by_default", SerializableDataTypes.BOOLEAN, false),
                data -> (type, entity) -> new ScreenShakePower(type, entity, data.get("active_by_default")))
                .allowCondition();
    }
}
