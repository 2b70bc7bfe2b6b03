/*
 * Room converter that stores a Configurations.Configuration as JSON through the shared CONFIG_GSON
 * instance from the configuration package.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationconfiguration.configuration.CONFIG_GSON
import com.meltero.ada.destinationconfiguration.configuration.Configurations

@ProvidedTypeConverter
class ConfigurationConverter {

    @TypeConverter
    fun fromConfiguration(config: Configurations.Configuration?): String? {
        // Both directions must use this same instance, so any adapters it holds apply equally when
        // rows are written and when they are read.
        return CONFIG_GSON.toJson(config, Configurations.Configuration::class.java)
    }

    @TypeConverter
    fun toConfiguration(configAsString: String?): Configurations.Configuration? {
        return CONFIG_GSON.fromJson(configAsString, Configurations.Configuration::class.java)
    }
}
