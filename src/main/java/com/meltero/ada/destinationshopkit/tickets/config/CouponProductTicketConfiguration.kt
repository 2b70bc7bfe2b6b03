/*
 * Builds and tracks the editable fields of a coupon ticket: the configuration URI supplies the
 * product id and, optionally, an initial coupon amount, and an offer response supplies the
 * variants and personalization attributes that become ticket fields. The constructor reads the URI
 * first. handleInitialOffer then picks the variant, turns each supported attribute type into a
 * field and stores its options. prepareMultiVariants adds a variant picker when the offer has
 * several variants. All of these share the field list, the option map and the current variant,
 * which updateValue and selectedValue read and change as the user edits the ticket.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOffer
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferVariant
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue

import java.net.URI
import java.util.Collections
import java.util.UUID

import kotlin.math.roundToInt

import timber.log.Timber

class CouponProductTicketConfiguration(
    configuration: URI = identifier,
) : SimpleProductTicketConfiguration {

    companion object {
        /**
         * Also exposed as the instance identifier, and the default configuration when none is
         * passed.
         */
        val identifier = URI("//tickets/coupon")

        /**
         * Synthetic property ids that do not come from the offer: the variant picker and the
         * static coupon amount field.
         */
        const val MULTI_VARIANTS_ID = "multiVariantsId"
        const val VALUE_FIELD_ID = "valueFieldId"
    }

    /**
     * These ids make up availablePropertyIds, so they are the keys the configuration accepts.
     */
    enum class QueryParameter(val id: String) {
        PRODUCT_ID("id"),
        INITIAL_VALUE("initialValue"),
        VALUE_FIELD_ID("valueFieldId"),
    }

    override val initialConfiguration: URI = configuration
    override val identifier: URI = Companion.identifier
    /**
     * A new random id for each instance, so two tickets built from the same URI still differ.
     */
    override val id: UUID = UUID.randomUUID()

    override var offers: List<SimpleProductOffer>? = null
    override var variant: SimpleProductOfferVariant? = null
    override var simpleProductId: String? = null
    override var travellerId: String? = null
    override var restrictionId: String? = null
    override var restrictionLabel: String? = null
    override var productVariants: List<SimpleProductVariantResponse> = emptyList()

    override var originalPrice: Double? = null
    override var originalCurrency: String? = null

    override var propertiesChangedByUser: MutableList<String> = mutableListOf()

    /**
     * Synchronized because fields are added and removed after construction. It always starts with
     * the hidden static-text coupon amount field.
     */
    private val _properties = Collections.synchronizedList(
        mutableListOf<TicketProperty>(
            TicketField<Any>(
                VALUE_FIELD_ID,
                TicketFieldInputType.STATIC_TEXT,
            ),
        ),
    )

    override val properties: Array<TicketProperty>
        get() = synchronized(_properties) {
            _properties.toTypedArray()
        }

    /**
     * Filled by fillOptionalPropertyIds with the ids of attributes whose validation is not marked
     * required.
     */
    private val _optionalPropertyIds = mutableSetOf<String>()

    override val optionalPropertyIds: Set<String>
        get() = _optionalPropertyIds

    override val availablePropertyIds: Set<String> = QueryParameter.values().map { it.id }.toSet()

    override var personalizations: Array<Personalization> = emptyArray()

    /**
     * Null while no variant is chosen, which is the case with several variants until one is
     * picked.
     */
    override val price: Double?
        get() = variant?.price?.value

    override val currency: String?
        get() = variant?.price?.currency

    /**
     * The variants offered in the picker, kept so a chosen id can be mapped back to its variant.
     */
    private val multiVariants = mutableListOf<SimpleProductOfferVariant>()

    private var isMultiVariants = false
    /**
     * True when the URI names no value field. The coupon amount then comes from the variant price
     * instead of user input.
     */
    private val isFixed: Boolean

    /**
     * Maps a property id to its options. selectedValue uses it to turn a stored option value into
     * a label.
     */
    private val selectableValues: MutableMap<String, List<TicketPropertyValue>> = mutableMapOf()

    var couponValue: Int?
        get() = propertyValue(VALUE_FIELD_ID)
        set(value) {
            // Failures are only logged, so a bad value never breaks the caller. This includes the
            // assignment in the constructor, which runs before any offer is loaded.
            try {
                updateValue(value, VALUE_FIELD_ID)
            } catch (e: Exception) {
                Timber.e(e, "Set CouponProductTemplate value")
            }
        }

    /**
     * Set to the id of the first image-selection attribute in handleInitialOffer; later ones are
     * ignored.
     */
    private var templateFieldId: String? = null
    fun isTemplatePropertyId(id: String): Boolean {
        return id == templateFieldId
    }

    /**
     * Id of the personalization attribute that holds the coupon amount the user types. Null means
     * a fixed-amount coupon.
     */
    val valueFieldId: String?

    init {
        // A product id in the URI path wins over the id query parameter.
        val personalizationsFromConfig = TicketFactory.ticketPathId(configuration)
        val valuesFromQuery = defaultValues()

        simpleProductId = personalizationsFromConfig ?: valuesFromQuery[QueryParameter.PRODUCT_ID.id]
        val initialValueId = valuesFromQuery[VALUE_FIELD_ID]

        valueFieldId = initialValueId
        isFixed = initialValueId == null

        // Only a variable-amount coupon takes its starting amount from the URI, for example
        // initialValue=25 gives 25. Text that is not a whole number gives null.
        if (!isFixed) {
            val value = valuesFromQuery[QueryParameter.INITIAL_VALUE.id]
            couponValue = (value?.toIntOrNull())
        }
    }

    override fun hiddenPropertyIds(): Set<String> {
        val baseProperties = super.hiddenPropertyIds()
        // The static coupon field is hidden when the amount is shown elsewhere: in the editable
        // value field, or through the variant picker.
        return if (valueFieldId != null || isMultiVariants) {
            baseProperties.union(listOfNotNull(VALUE_FIELD_ID))
        } else {
            baseProperties
        }
    }

    override fun isPropertyChangeable(propertyId: String): Boolean {
        return true
    }

    override fun selectableValues(propertyId: String): List<TicketPropertyValue> {
        return selectableValues[propertyId] ?: emptyList()
    }

    /**
     * The base update runs first, so the stored property value read below is already the new one.
     */
    override fun updateValue(value: Any?, propertyId: String) {
        super.updateValue(value, propertyId)

        // Mirrors user edits of the value field into couponValue. For example, typing "40" sets it
        // to 40. Blank text leaves the previous amount, and text that is not a number clears it.
        if (propertyId == valueFieldId) {
            (findProperty(propertyId)?.value)?.let {
                val textValue = it.toString()
                if (textValue.trim().isNotEmpty()) {
                    couponValue = textValue.toIntOrNull()
                }
            }
        }

        // The value must be the id of a variant passed to prepareMultiVariants. Choosing one also
        // changes price and currency.
        if (propertyId == MULTI_VARIANTS_ID) {
            variant = multiVariants.first { it.id == value }
        }
    }

    @Suppress("RemoveSingleExpressionStringTemplate")
    override fun selectedValue(propertyId: String): TicketPropertyValue? {
        // The two synthetic ids are answered from couponValue and variant rather than from the
        // field list.
        return if (propertyId == VALUE_FIELD_ID) {
            couponValue?.let {
                TicketPropertyValue(
                    propertyId,
                    null,
                    getFormattedCouponValue(it),
                    null,
                )
            }
        } else if (propertyId == MULTI_VARIANTS_ID) {
            variant?.let {
                TicketPropertyValue(
                    MULTI_VARIANTS_ID,
                    null,
                    it.id,
                    null,
                    displayValue = it.name,
                )
            }
        } else {
            // Every other id must belong to an existing field. Fields that are still empty give
            // null.
            val property = properties.firstOrNull { it.id == propertyId }
                ?: throw IllegalArgumentException("Property with id $propertyId must exist.")

            (property.value)?.toString()?.let { selectedValue ->
                val textValue = if (propertyId == valueFieldId) {
                    // The value field is shown as a currency amount when a currency is known.
                    getFormattedCouponValue(selectedValue)
                } else {
                    when {
                        // Fields without stored options show their raw value.
                        selectableValues.containsKey(propertyId) -> {
                            when (property.inputType) {
                                TicketFieldInputType.SINGLE_SELECT,
                                TicketFieldInputType.IMAGE_SELECTION, -> {
                                    // Maps the stored option value back to its label. Image
                                    // options keep the image URL in this position.
                                    selectableValues[propertyId]
                                        ?.first { it.value == selectedValue }
                                        ?.label.orEmpty()
                                }
                                TicketFieldInputType.MULTI_SELECT -> {
                                    // Multi-select values are stored as comma-separated option
                                    // values. For example, "a,c" shows as the labels of a and c
                                    // joined by ", ", and unknown ids are dropped.
                                    val selectedIds = selectedValue.split(",")
                                    selectableValues[propertyId]
                                        ?.filter { selectedIds.contains(it.value) }
                                        ?.map { it.label }
                                        ?.joinToString()
                                        .orEmpty()
                                }
                                // A single-option select is shown through the display value of its
                                // only option.
                                TicketFieldInputType.STATIC_TEXT -> {
                                    selectableValues[propertyId]
                                        ?.get(0)
                                        ?.displayValue
                                        .orEmpty()
                                }
                                else -> throw IllegalArgumentException("Unexpected property input type ${property.inputType}")
                            }
                        }

                        else -> selectedValue
                    }
                }

                // isLabelDynamic is set because the label comes from the offer attribute, not from
                // a fixed text.
                TicketPropertyValue(
                    propertyId,
                    property.labelValue,
                    textValue,
                    null,
                    isLabelDynamic = true,
                    displayValue = textValue,
                )
            }
        }
    }

    override val isToShowAdditionalInfo: Boolean
        get() = false

    override fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?,
    ): Boolean {
        return false
    }

    override fun isPropertyEnabled(propertyId: String): Boolean {
        // A field can be edited only when it is neither read-only nor hidden.
        return !isReadOnly(propertyId) && !isHidden(propertyId)
    }

    override fun handleInitialOffer(offerResponse: SimpleProductOfferResponse) {
        // Leaves the ticket unchanged when there is no offer, no variant, or no personalization to
        // show.
        val offer = offerResponse.offers.firstOrNull() ?: return

        val variants = offer.variants.ifEmpty { return }
        variant = variants.first()

        // With one variant the attributes come from that variant; with several they come from the
        // offer, since the variant is not yet known.
        isMultiVariants = variants.size > 1

        val personalizationAttributes =
            if (isMultiVariants) {
                // This return comes before the fixed-amount step, so an offer without
                // personalization leaves couponValue unset.
                offer.personalization?.ifEmpty { null } ?: return
            } else {
                variant?.personalization?.ifEmpty { null } ?: return
            }

        personalizations = personalizationAttributes.map {
            Personalization.fromAttribute(it)
        }.toTypedArray()

        fillOptionalPropertyIds(personalizationAttributes)

        // Must run before variant is cleared below, because price reads the variant. For example,
        // a price of 49.6 gives a coupon amount of 50.
        if (isFixed) {
            val price = price
            couponValue = price?.roundToInt()
        }

        if (isMultiVariants) {
            // Several variants mean the user must choose one in the picker, so none is
            // preselected.
            variant = null
        }

        // Attribute types not listed here add no field.
        personalizationAttributes.forEach {
            when (it.type) {
                TicketFieldInputType.TEXT_FIELD.id -> {
                    // Only the value field is prefilled, with the coupon amount as text.
                    val value =
                        if (it.id == valueFieldId) couponValue?.toString() else null
                    _properties.add(
                        TicketField(
                            it.id,
                            inputType = TicketFieldInputType.TEXT_FIELD,
                            labelValue = it.label,
                            fieldValue = value,
                        ),
                    )
                }
                TicketFieldInputType.TEXT_AREA.id -> {
                    _properties.add(
                        TicketField(
                            it.id,
                            inputType = TicketFieldInputType.TEXT_AREA,
                            labelValue = it.label,
                            fieldValue = null,
                        ),
                    )
                }
                TicketFieldInputType.SINGLE_SELECT.id -> {
                    val validationOptions = it.fetchValidation().options

                    if (validationOptions.isNullOrEmpty()) {
                        Timber.e("Select with id: ${it.id} must have validation options")
                    } else {
                        // A select with one option offers no choice. It becomes a prefilled static
                        // field whose single option carries the attribute label and the option
                        // label for display.
                        if (validationOptions.size == 1) {
                            _properties.add(
                                TicketField(
                                    id = it.id,
                                    inputType = TicketFieldInputType.STATIC_TEXT,
                                    labelValue = it.label,
                                    fieldValue = validationOptions[0].value,
                                ),
                            )
                            selectableValues[it.id] = validationOptions.map { option ->
                                TicketPropertyValue(
                                    it.id,
                                    it.label,
                                    option.value,
                                    null,
                                    displayValue = option.label,
                                )
                            }
                        } else {
                            _properties.add(
                                TicketField(
                                    it.id,
                                    inputType = TicketFieldInputType.SINGLE_SELECT,
                                    labelValue = it.label,
                                    fieldValue = null,
                                ),
                            )
                            selectableValues[it.id] = validationOptions.map { option ->
                                TicketPropertyValue(
                                    it.id,
                                    option.label,
                                    option.value,
                                    null,
                                    displayValue = option.label,
                                )
                            }
                        }
                    }
                }
                TicketFieldInputType.MULTI_SELECT.id -> {
                    val validationOptions = it.fetchValidation().options

                    if (validationOptions.isNullOrEmpty()) {
                        Timber.e("Select with id: ${it.id} must have validation options")
                    } else {
                        _properties.add(
                            TicketField(
                                it.id,
                                inputType = TicketFieldInputType.MULTI_SELECT,
                                labelValue = it.label,
                                fieldValue = null,
                            ),
                        )
                        selectableValues[it.id] = validationOptions.map { option ->
                            TicketPropertyValue(
                                it.id,
                                option.label,
                                option.value,
                                null,
                                displayValue = option.label,
                            )
                        }
                    }
                }
                TicketFieldInputType.IMAGE_SELECTION.id -> {
                    // Expecting only one template field.
                    if (templateFieldId == null) {
                        templateFieldId = it.id

                        // The option label goes in the fourth argument and the image URL in the
                        // label position. A missing option list gives an empty list.
                        val validationOptions = it.fetchValidation().options?.map { option ->
                            TicketPropertyValue(
                                it.id,
                                option.url,
                                option.value,
                                option.label,
                            )
                        } ?: emptyList()

                        _properties.add(
                            TicketField(
                                it.id,
                                inputType = TicketFieldInputType.IMAGE_SELECTION,
                                labelValue = it.label,
                                fieldValue = if (validationOptions.size == 1) validationOptions.first().value else null,
                            ),
                        )

                        selectableValues[it.id] = validationOptions
                    }
                }
                TicketFieldInputType.DATE.id -> {
                    _properties.add(
                        TicketField(
                            id = it.id,
                            inputType = TicketFieldInputType.DATE,
                            labelValue = it.label,
                            fieldValue = null,
                        ),
                    )
                }
                TicketFieldInputType.DATE_TIME.id -> {
                    _properties.add(
                        TicketField(
                            id = it.id,
                            inputType = TicketFieldInputType.DATE_TIME,
                            labelValue = it.label,
                            fieldValue = null,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Can be called again. The previous picker and its variants are removed first, so the field
     * never appears twice.
     */
    fun prepareMultiVariants(variants: List<SimpleProductOfferVariant>) {
        if (multiVariants.isNotEmpty()) {
            multiVariants.clear()
            synchronized(_properties) {
                _properties.removeIf { it.id == MULTI_VARIANTS_ID }
            }
        }

        multiVariants.addAll(variants)
        // Put at index 0 so the variant picker comes before all other fields.
        _properties.add(
            0,
            TicketField(
                MULTI_VARIANTS_ID,
                inputType = TicketFieldInputType.SINGLE_SELECT,
                labelValue = "Coupon variant",
                fieldValue = null,
            ),
        )

        // Options are sorted by variant name, so the picker order does not depend on the order of
        // the list passed in.
        selectableValues[MULTI_VARIANTS_ID] = variants
            .sortedBy { it.name }
            .map {
                TicketPropertyValue(
                    MULTI_VARIANTS_ID,
                    null,
                    it.id,
                    null,
                    displayValue = it.name,
                )
            }

        // Update initial selected multiVariant.
        val firstProductVariant = variant
        // Matching is by name, not id, so the current variant can come from a different list.
        // Nothing is selected when no name matches or no variant is set.
        if (firstProductVariant?.name != null) {
            val firstTicketMultiVariant = variants.firstOrNull { it.name == firstProductVariant.name }
            if (firstTicketMultiVariant != null) {
                updateValue(firstTicketMultiVariant.id, MULTI_VARIANTS_ID)
            }
        }
    }

    private fun fillOptionalPropertyIds(attributes: List<PersonalizationAttribute>) {
        for (personalizationAttribute in attributes) {
            // Attributes whose validation is not marked required become optional fields.
            if (!personalizationAttribute.fetchValidation().required) {
                _optionalPropertyIds.add(personalizationAttribute.id)
            }
        }
    }

    /**
     * When a currency is known, this formats the given value as an amount in that currency. The
     * value is used as plain text only without a currency; for example, 50 gives "50".
     */
    private fun getFormattedCouponValue(value: Any?): String {
        return currency
            ?.let { CurrencyFormatterImpl(it).format(value?.toString()?.toDoubleOrNull()) }
            ?: value?.toString().orEmpty()
    }
}
