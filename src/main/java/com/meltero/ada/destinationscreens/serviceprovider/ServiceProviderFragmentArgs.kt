/*
 * Carries the service provider identifier as navigation arguments under the key serviceProviderId
 * and converts it to and from a Bundle or a SavedStateHandle. The activity builds it and calls
 * toBundle to seed the graph. A destination can read it back with fromBundle or
 * fromSavedStateHandle, which both reject a missing key or a null value with
 * IllegalArgumentException.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ServiceProviderFragmentArgs(val serviceProviderId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serviceProviderId", this.serviceProviderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("serviceProviderId", this.serviceProviderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceProviderFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are unparceled with
            // this class's loader.
            bundle.setClassLoader(ServiceProviderFragmentArgs::class.java.classLoader)
            val serviceProviderId: String
            if (bundle.containsKey("serviceProviderId")) {
                serviceProviderId = bundle.getString("serviceProviderId")
                    ?: throw IllegalArgumentException("Argument \"serviceProviderId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"serviceProviderId\" is missing and does not have an android:defaultValue")
            }

            return ServiceProviderFragmentArgs(serviceProviderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceProviderFragmentArgs {
            val serviceProviderId: String?
            if (savedStateHandle.contains("serviceProviderId")) {
                serviceProviderId = savedStateHandle["serviceProviderId"]
                if (serviceProviderId == null) {
                    throw IllegalArgumentException("Argument \"serviceProviderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceProviderId\" is missing and does not have an android:defaultValue")
            }

            return ServiceProviderFragmentArgs(serviceProviderId)
        }
    }
}
