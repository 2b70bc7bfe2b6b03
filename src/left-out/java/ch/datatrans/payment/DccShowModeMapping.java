/*
 * Builds a fixed lookup from each DCCShowMode constant's ordinal to a case number: ALWAYS gives 1,
 * NEVER 2 and SMART 3.
 */
package ch.datatrans.payment;

import ch.datatrans.payment.api.DCCShowMode;

public abstract class DccShowModeMapping {
    public static final int[] $SwitchMap$ch$datatrans$payment$api$DCCShowMode;

    static {
        // The array has one slot per constant, so any ordinal indexes it, and a constant not set
        // below keeps 0.
        int[] ordinals = new int[DCCShowMode.values().length];
        // Each entry is guarded on its own, so a constant missing from the enum at run time drops
        // only its own slot.
        try {
            ordinals[DCCShowMode.ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DCCShowMode.NEVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DCCShowMode.SMART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ch$datatrans$payment$api$DCCShowMode = ordinals;
    }
}
