package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations {

    @Serializable
    class Configuration {

        // Shop settings of a configuration, with the payment settings they carry.
        @Serializable
        data class Shop(
            val apiBaseUrl: String,
            val currencyLocale: String,
            val payment: Payment,
            val excludedMedias: List<String>,
            val versions: Versions
        ) {

            @Serializable
            data class Payment(
                val currency: String,
                val merchantId: String,
                val testMode: Boolean,
                val callbackScheme: String,
                val dtAliasTypes: List<String>
            )
        }
    }
}
