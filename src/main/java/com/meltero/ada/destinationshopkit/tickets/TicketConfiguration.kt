package com.meltero.ada.destinationshopkit.tickets

import com.meltero.ada.destinationfoundationkit.util.Logger
import com.meltero.ada.destinationshopkit.model.Personalization
import timber.log.Timber
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

interface TicketConfiguration {
    val id: UUID
    var restrictionLabel: String?
    var restrictionId: String?
    var travellerId: String?
    val price: Double?
    val currency: String?
    var originalPrice: Double?
    var originalCurrency: String?
    val properties: Array<TicketProperty>
    val initialConfiguration: URI

    var personalizations: Array<Personalization>

    /**
     * Unique identifier of the configuration.
     */
    val identifier: URI

    /**
     * IDs of the properties that can be changed in the UI.
     * Must match the individual property's [TicketProperty.id]
     */
    val availablePropertyIds: Set<String>

    var propertiesChangedByUser: MutableList<String>

    /**
     * IDs of the properties that are optional and can be ignored.
     * Must match the individual property's [TicketProperty.id]
     */
    val optionalPropertyIds: Set<String>
        get() = emptySet()

    fun selectableValues(propertyId: String): List<TicketPropertyValue>

    /**
     * T is not checked at runtime. A property that is not a TicketField, or an unknown id, gives
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> propertyValue(id: String): T? =
        (findProperty(id) as? TicketField<*>)?.value as T?

    fun selectedValue(propertyId: String): TicketPropertyValue?

    /**
     * Info is additional optional information displayed to the user.
     */
    val isToShowAdditionalInfo: Boolean
        get() = true


    /**
     * Checks if the property is read only.
     */
    fun isReadOnly(id: String): Boolean =
        readOnlyPropertyIds().contains(id)

    /**
     * Checks if the property value should be synced with the other tickets.
     */
    fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?
    ): Boolean

    /**
     * Checks if the property can be selected by the user.
     */
    fun isPropertyEnabled(propertyId: String): Boolean

    /**
     * Checks if the property can be changed by the user.
     */
    fun isPropertyChangeable(propertyId: String): Boolean

    fun isHidden(id: String) = hiddenPropertyIds().contains(id)

    @Throws(IllegalArgumentException::class)
    fun updateValue(value: Any?, propertyId: String) {
        // Throws when no property has this id, because findProperty returns null for an unknown
        // id.
        findProperty(propertyId)?.updateValue(value)
            ?: throw IllegalArgumentException("Property ($propertyId) not found on `${this::class.java.simpleName}`")
    }

    /**
     * Finds a property by its id.
     */
    fun findProperty(id: String): TicketProperty? {
        // An exception while reading one property's id is logged with a dump of every property,
        // and the loop moves on to the next property instead of ending the lookup.
        for (property in properties) {
            try {
                if (property.id == id) {
                    return property
                }
            } catch (e: Exception) {
                Timber.e("Iterate ticket properties")
                properties.forEach {
                    Timber.e("Property = $it, id = ${it?.id}")
                }
                Logger.logException(e, true)
            }
        }
        return null
    }

    fun initialConfigurationPropertyIds(
        queryItemName: String,
        separator: String = ","
    ): Set<String> {
        // Query keys are lowercased, so queryItemName must be lowercase. Listed names are matched
        // to property ids ignoring case, and the ids keep their own casing. Example:
        // "hidden=Date,AGE" with ids "date" and "age" gives {"date", "age"}.
        val propertyNames = initialConfiguration.lowerCasedQueryItems()[queryItemName]?.split(separator).orEmpty().toSet()
        return properties.map { it.id }.filter { propertyId ->
            propertyNames.any { it.equals(propertyId, true) }
        }.toSet()
    }

    /**
     * Set of ids of properties that should be hidden.
     *
     * Example: Hide select fields that have only one value selectable
     *
     * Refer to the [TicketProperty.id]
     */
    fun hiddenPropertyIds(): Set<String> {
        // A property is hidden only if it is listed in the hidden query item, has a value, and
        // either got a default from the link or has exactly one selectable value. So a hidden
        // property always has a value.
        val configurationHiddenProperties = initialConfigurationPropertyIds(TicketConfigurationConstants.hiddenQueryItemName)

        val propertyIdsWithValue = properties
            .filter { it.value != null }
            .map { it.id }

        // Hide text fields set by initial configuration link
        val defaultValuePropertyIds = defaultValues().keys.toSet()
            .intersect(propertyIdsWithValue)

        val singleValueSelectPropertyIds = properties
            .filter { selectableValues(it.id).singleOrNull() != null }
            .map { it.id }
            .toSet()
            .intersect(propertyIdsWithValue)

        val overlappingIds = defaultValuePropertyIds.union(singleValueSelectPropertyIds)

        return configurationHiddenProperties.intersect(overlappingIds)
    }

    /**
     * Set of ids of properties that should be read only. (unchangeable)
     *
     * Refer to the [TicketProperty.id]
     */
    fun readOnlyPropertyIds(): Set<String> {
        val defaultValuePropertyIds = properties.filter { property ->
            property.value != null
        }.map {
            it.id
        }

        // Read only means hidden or listed under readonly, and in both cases the property must
        // have a value.
        return  hiddenPropertyIds()
            .union(initialConfigurationPropertyIds(TicketConfigurationConstants.readOnlyQueryItemName))
            .intersect(defaultValuePropertyIds)
    }

    /**
     * Returns the properties that are required for the configuration.
     * Override [optionalPropertyIds] for optional properties.
     */
    fun requiredProperties(): Array<TicketProperty> =
        this.properties
            .filter { !optionalPropertyIds.contains(it.id) }
            .toTypedArray()

    /**
     * Map of values of string values for selectable properties by initial configuration
    */
    fun defaultValues(): Map<String, String> =
        initialConfiguration
            .lowerCasedQueryItems()
            .let { queryItems ->
                availablePropertyIds.mapNotNull { property ->
                    val value = queryItems[property.lowercase(Locale.getDefault())]
                    // Empty values are skipped so they never count as defaults.
                    if (value.isNullOrEmpty()) {
                        return@mapNotNull null
                    }
                    return@mapNotNull property to value
                }.distinctBy { (key, _) -> key }
            }.toMap()

    companion object {
        /**
         * Date format showing day and month
         */
        val durationSimpleDateFormat = SimpleDateFormat("dd.MM", Locale.getDefault()).apply {
            timeZone = Calendar.getInstance().timeZone
        }

        /**
         * Date format showing the full date
         */
        val fullDateSimpleDateFormat = SimpleDateFormat("d MMM, yyyy", Locale.getDefault()).apply {
            timeZone = Calendar.getInstance().timeZone
        }
    }
}
