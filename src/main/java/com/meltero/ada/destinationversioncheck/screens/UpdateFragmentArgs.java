/*
 * Carries one boolean navigation argument, isEndOfLife, for the update screen, kept in a map under
 * that key. fromBundle and fromSavedStateHandle store the value they find, or false if the key is
 * absent. Builder copies a map of entries into a new instance. toBundle and toSavedStateHandle
 * write the flag back out, also falling back to false. equals, hashCode and toString read the flag
 * through getIsEndOfLife.
 */
package com.meltero.ada.destinationversioncheck.screens;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UpdateFragmentArgs implements NavArgs {
    /**
     * Values are stored boxed under string keys, and the raw map type means each read casts back
     * to boolean.
     */
    private final HashMap arguments = new HashMap();

    private UpdateFragmentArgs() {
    }

    private UpdateFragmentArgs(HashMap argumentsMap) {
        // Copying the entries means that later setter calls on the Builder do not change an
        // instance it already built.
        arguments.putAll(argumentsMap);
    }

    public static UpdateFragmentArgs fromBundle(Bundle bundle) {
        UpdateFragmentArgs __result = new UpdateFragmentArgs();
        // Setting the class loader before any read lets the bundle unparcel values with this app's
        // classes.
        bundle.setClassLoader(UpdateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isEndOfLife")) {
            boolean isEndOfLife;
            isEndOfLife = bundle.getBoolean("isEndOfLife");
            __result.arguments.put("isEndOfLife", isEndOfLife);
        } else {
            // Both branches put the key, so an instance from fromBundle always has isEndOfLife;
            // when the bundle lacks it, the flag is false.
            __result.arguments.put("isEndOfLife", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static UpdateFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        UpdateFragmentArgs __result = new UpdateFragmentArgs();
        if (savedStateHandle.contains("isEndOfLife")) {
            boolean isEndOfLife;
            isEndOfLife = savedStateHandle.get("isEndOfLife");
            __result.arguments.put("isEndOfLife", isEndOfLife);
        } else {
            __result.arguments.put("isEndOfLife", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEndOfLife() {
        // The value is unboxed from the map, so this read depends on the isEndOfLife key having
        // been stored.
        return (boolean) arguments.get("isEndOfLife");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isEndOfLife")) {
            boolean isEndOfLife = (boolean) arguments.get("isEndOfLife");
            __result.putBoolean("isEndOfLife", isEndOfLife);
        } else {
            __result.putBoolean("isEndOfLife", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isEndOfLife")) {
            boolean isEndOfLife = (boolean) arguments.get("isEndOfLife");
            __result.set("isEndOfLife", isEndOfLife);
        } else {
            __result.set("isEndOfLife", false);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UpdateFragmentArgs that = (UpdateFragmentArgs) object;
        // Two instances that differ in whether the key is present are unequal before the values
        // are compared.
        if (arguments.containsKey("isEndOfLife") != that.arguments.containsKey("isEndOfLife")) {
            return false;
        }
        return getIsEndOfLife() == that.getIsEndOfLife();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // With result starting at 1, a true flag gives 31 * 1 + 1 = 32 and a false flag gives 31.
        result = 31 * result + (getIsEndOfLife() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UpdateFragmentArgs{"
                + "isEndOfLife=" + getIsEndOfLife()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy of an existing instance's entries, so the setters change only this
         * builder.
         */
        public Builder(UpdateFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        public UpdateFragmentArgs build() {
            UpdateFragmentArgs result = new UpdateFragmentArgs(arguments);
            return result;
        }

        public Builder setIsEndOfLife(boolean isEndOfLife) {
            arguments.put("isEndOfLife", isEndOfLife);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsEndOfLife() {
            return (boolean) arguments.get("isEndOfLife");
        }
    }
}
