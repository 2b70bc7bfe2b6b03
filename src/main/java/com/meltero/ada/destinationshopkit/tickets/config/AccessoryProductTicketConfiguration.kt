/*
 * Holds the state of an accessory product ticket as a lock-guarded list of properties: one
 * single-select field per product variant, followed by the value-stepper amount field. Assigning
 * productVariants rebuilds that list. selectableValues and selectedValue resolve a property id by
 * matching it against variant names, and answer the amount id from the stepper instead. The init
 * block takes the product id from the configuration URI or from defaults, and sets amount to 1
 * through updateValue. handleInitialOffer names the amount field and may prepend a static-text
 * field, which the next change of variants clears again.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationshopkit.extension.toBool
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOffer
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferVariant
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.tickets.ValueStepperDataSource

import java.net.URI
import java.util.Collections
import java.util.UUID

import timber.log.Timber

class AccessoryProductTicketConfiguration(configuration: URI = identifier) : SimpleProductTicketConfiguration,
    ValueStepperDataSource {
    // SimpleProductTicketConfiguration
    override val initialConfiguration: URI = configuration
    override var travellerId: String? = null
    override var simpleProductId: String? = null
    override var restrictionId: String? = null
    override var restrictionLabel: String? = null
    override var originalPrice: Double? = null
    override var originalCurrency: String? = null
    override var offers: List<SimpleProductOffer>? = null
    override var personalizations: Array<Personalization> = arrayOf()
    override var variant: SimpleProductOfferVariant? = null

    companion object {
        val identifier: URI = URI("//tickets/accessory")
    }

    override val identifier: URI = AccessoryProductTicketConfiguration.identifier
    override val id: ConfigurationId = UUID.randomUUID()
    override var propertiesChangedByUser: MutableList<PropertyId> = mutableListOf()

    /**
     * Returns false for every property, so no value is ever marked for syncing with other tickets.
     */
    override fun shouldPropertyValueBeSyncedWithOtherTickets(propertyId: PropertyId, selectedProperty: TicketProperty?): Boolean {
        return false
    }

    /**
     * Holds all four Fields ids, including id and hideAmount, which are only read as default keys
     * and never become fields in the list.
     */
    override val availablePropertyIds: Set<PropertyId> = Fields.values().map { it.id }.toSet()
    /**
     * Only sizeOne is optional, and a new set is built on each read.
     */
    override val optionalPropertyIds: Set<PropertyId>
        get() = setOf(Fields.SIZE_ONE.id)

    val amountField = TicketField<Int>(
        id = Fields.AMOUNT.id,
        inputType = TicketFieldInputType.VALUE_STEPPER
    )
    /**
     * The synchronized list covers single calls. The rebuild and the copy also take its lock, so a
     * reader never sees a list that is half cleared or half refilled.
     */
    private val _properties: MutableList<TicketProperty> =
        Collections.synchronizedList(mutableListOf<TicketProperty>(amountField))

    private var _productVariants = listOf<SimpleProductVariantResponse>()
    override var productVariants: List<SimpleProductVariantResponse>
        get() = _productVariants
        set(value) {
            // Reassigning an equal variant list returns early and keeps the existing fields, so
            // the current selections are not reset to their defaults.
            if (_productVariants == value) return

            _productVariants = value

            val variantFields = mutableListOf<TicketProperty>()

            value.forEach { simpleProductVariantResponse ->
                val defaultValue = if (simpleProductVariantResponse.options.isNotEmpty()) {
                    simpleProductVariantResponse.options.first().value
                } else {
                    Timber.e("Options are empty for variant: $simpleProductVariantResponse")
                    null
                }

                // The field id is the variant name, which is how selectableValues and
                // selectedValue later find the matching variant.
                variantFields.add(
                    TicketField(
                        simpleProductVariantResponse.name,
                        TicketFieldInputType.SINGLE_SELECT,
                        fieldValue = defaultValue
                    )
                )
            }

            // Variant fields come first, the amount field stays last
            synchronized(_properties) {
                _properties.clear()
                _properties.addAll(variantFields + listOf(amountField))
            }
        }

    var hideAmount: Boolean = false

    override val properties: Array<TicketProperty>
        get() {
            synchronized(_properties) {
                return _properties.toTypedArray()
            }
        }

    override val price: Double?
        get() {
            // Adds the first variant's price of each offer and counts a missing price as 0.0. For
            // example, first-variant prices 5.0 and none give 5.0, an empty offer list gives 0.0,
            // and null offers give null.
            var sum: Double? = null
            offers?.let { offers ->
                sum = offers.map { offer ->
                    offer.variants.firstOrNull()?.price?.value ?: 0.0
                }.sum()
            }
            return sum
        }

    override val currency: String?
        get() = variant?.price?.currency

    override fun selectableValues(propertyId: PropertyId): List<TicketPropertyValue> {
        // Amount has no option list because its values come from the stepper.
        if (propertyId == amountField.id) return emptyList()

        val productVariant = productVariants.firstOrNull { it.name == propertyId }
            ?: return emptyList()

        return productVariant.options.map { option ->
            TicketPropertyValue(propertyId, option.label, option.value, null)
        }
    }

    override fun selectedValue(propertyId: PropertyId): TicketPropertyValue? {
        if (propertyId == amountField.id) {
            return TicketPropertyValue(propertyId, null, amount, null)
        }

        // Returns a value only if the field exists, a variant with the same name exists, and the
        // field's value equals one of that variant's option values. A stored value that no longer
        // appears among the options gives null.
        val field = properties.firstOrNull { it.id == propertyId } as? TicketField<*>
            ?: return null

        val productVariant = productVariants.firstOrNull { it.name == propertyId }
            ?: return null

        val fieldValue = field.value ?: return null
        val selectedOption = productVariant.options.firstOrNull { it.value == fieldValue }
            ?: return null

        return TicketPropertyValue(propertyId, selectedOption.label, fieldValue, null)
    }

    override fun isPropertyChangeable(propertyId: PropertyId): Boolean {
        if (!isPropertyEnabled(propertyId)) return false

        // Amount always has an empty option list, so it never counts as changeable here; a variant
        // with one option is not changeable either.
        return selectableValues(propertyId).size > 1
    }

    override fun isPropertyEnabled(propertyId: PropertyId): Boolean {
        return !isReadOnly(propertyId) && !isHidden(propertyId)
    }

    override fun handleInitialOffer(offerResponse: SimpleProductOfferResponse) {
        // Only the first variant of the first offer is read.
        offerResponse.offers.firstOrNull()?.variants?.firstOrNull()?.let { variant ->
            amountField.text = variant.name

            if (variant.personalization.isNullOrEmpty()) {
                // Added at index 0, ahead of the variant fields, when the variant carries no
                // personalization.
                _properties.add(0, TicketField<Any>(Fields.SIZE_ONE.id, TicketFieldInputType.STATIC_TEXT, null, null))
            }
        }
    }

    var amount: Int
        get() {
            // Falls back to 1 when no amount is stored yet.
            return propertyValue(Fields.AMOUNT.id) ?: 1
        }
        set(value) {
            // Any exception from updateValue is logged and not rethrown.
            try {
                updateValue(value, Fields.AMOUNT.id)
            } catch (e: Exception) {
                Timber.e(e, "Set AccessoryProductTicketConfiguration amount")
            }
        }

    init {
        val productId = TicketFactory.ticketPathId(configuration)
        // The id from the URI path wins, and the defaults entry is used only when the path gives
        // none.
        this.simpleProductId = productId ?: defaultValues()[Fields.PRODUCT_ID.id]
        amount = 1
        hideAmount = defaultValues()[Fields.HIDE_AMOUNT.id]?.toBool() ?: false
    }

    // ValueStepperDataSource
    override fun updateValue(stepUp: Boolean): Any {
        // Only computes the next value and does not store it. Stepping down stops at 1: from 3 it
        // returns 2, and from 1 it returns 1.
        val newValue = if (stepUp) {
            amount + 1
        } else {
            if (amount == 1) return 1
            amount - 1
        }
        return newValue
    }

    /**
     * currentValue is read once, when the object is built after the init block, so it does not
     * follow later changes to amount.
     */
    override val currentConfiguration =
        ValueStepperDataSource.Configuration(
            isVariable = true,
            isStepUpButtonEnabled = true,
            isStepDownButtonEnabled = true,
            currentValue = amount.toString(),
            validation = { true }
        )

    // Configuration Fields
    enum class Fields(val id: String) {
        AMOUNT("amount"),
        PRODUCT_ID("id"),
        HIDE_AMOUNT("hideAmount"),
        SIZE_ONE("sizeOne");

        companion object {
            /**
             * Returns null for an id that matches no entry.
             */
            fun from(id: String): Fields? {
                return values().firstOrNull { it.id == id }
            }
        }
    }
}
