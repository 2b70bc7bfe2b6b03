/*
 * Describes one remote attribute schema as a sealed hierarchy. The base class holds type, title,
 * description and uiType, and each subclass adds the constraint fields for one value type. The
 * enums map lowercase JSON strings to constants through SerializedName.
 * RemoteAttributesV5Deserializer picks the subclass from the raw type string, then Gson fills the
 * fields, including those declared on this base class.
 */
package com.meltero.ada.destinationshopkit.personalization.v5.models.attribute

import com.google.gson.annotations.SerializedName

sealed class RemoteAttributeV5(
    val type: AttributeType?,
    val title: String?,
    val description: String?,
    val uiType: UiType?,
) {

    /**
     * Gson never uses these SerializedName values for the type field. The deserializer resolves
     * the type itself with valueOf on the uppercased string, so each constant name must equal its
     * JSON value uppercased.
     */
    enum class AttributeType {
        @SerializedName("string")
        STRING,

        @SerializedName("number")
        NUMBER,

        @SerializedName("integer")
        INTEGER,

        @SerializedName("boolean")
        BOOLEAN,

        @SerializedName("array")
        ARRAY,

        @SerializedName("object")
        OBJECT;
    }

    /**
     * Several constants differ from their JSON names, for example "datetime" maps to DATE_TIME and
     * "image-select" to IMAGE_SELECT, so only SerializedName links them. Under Gson, an unlisted
     * string leaves uiType null.
     */
    enum class UiType {
        @SerializedName("autocomplete")
        AUTOCOMPLETE,

        @SerializedName("birthdate")
        BIRTHDATE,

        @SerializedName("date")
        DATE,

        @SerializedName("datetime")
        DATE_TIME,

        @SerializedName("time")
        TIME,

        @SerializedName("entity")
        ENTITY,

        @SerializedName("hidden")
        HIDDEN,

        @SerializedName("list")
        LIST,

        @SerializedName("multiselect")
        MULTISELECT,

        @SerializedName("textarea")
        TEXT_AREA,

        @SerializedName("select")
        SELECT,

        @SerializedName("image-select")
        IMAGE_SELECT,

        @SerializedName("image-multiselect")
        IMAGE_MULTISELECT,

        @SerializedName("switch")
        SWITCH,

        @SerializedName("text")
        TEXT
    }

    /**
     * enum and enumOptions are parsed independently of each other. Nothing in this class checks
     * that they agree.
     */
    class StringAttribute(
        type: AttributeType?,
        title: String?,
        description: String?,
        uiType: UiType?,

        val minLength: Int?,
        val maxLength: Int?,
        val format: Format?,
        val pattern: String?,
        val enum: List<String>?,
        val enumOptions: List<EnumOption>?
    ) : RemoteAttributeV5(
        type = type,
        title = title,
        description = description,
        uiType = uiType
    )

    /**
     * The bounds are Int here, so Gson throws on a fractional value in these fields, and that
     * aborts the whole deserialization.
     */
    class IntegerAttribute(
        type: AttributeType?,
        title: String?,
        description: String?,
        uiType: UiType?,

        val minLength: Int?,
        val maxLength: Int?,
        val exclusiveMinimum: Int?,
        val exclusiveMaximum: Int?,
        val multipleOf: Int?
    ) : RemoteAttributeV5(
        type = type,
        title = title,
        description = description,
        uiType = uiType
    )

    /**
     * The bounds are Double and accept fractional values, while multipleOf is still read as Int.
     */
    class NumberAttribute(
        type: AttributeType?,
        title: String?,
        description: String?,
        uiType: UiType?,

        val minLength: Double?,
        val maxLength: Double?,
        val exclusiveMinimum: Double?,
        val exclusiveMaximum: Double?,
        val multipleOf: Int?
    ) : RemoteAttributeV5(
        type = type,
        title = title,
        description = description,
        uiType = uiType
    )

    /**
     * Adds nothing beyond the shared base fields.
     */
    class BooleanAttribute(
        type: AttributeType?,
        title: String?,
        description: String?,
        uiType: UiType?
    ) : RemoteAttributeV5(
        type = type,
        title = title,
        description = description,
        uiType = uiType
    )

    /**
     * properties is kept as an untyped map. Gson's default handling fills it with nested maps,
     * lists, strings and Double numbers.
     */
    class ArrayAttribute(
        type: AttributeType?,
        title: String?,
        description: String?,
        uiType: UiType?,

        val items: String?,
        val properties: Map<String, Any>?,
        val minItems: Int?,
        val maxItems: Int?,
        val uniqueItems: Boolean?
    ) : RemoteAttributeV5(
        type = type,
        title = title,
        description = description,
        uiType = uiType
    )

    /**
     * required, properties and additionalProperties are kept as raw parsed JSON, and nothing
     * checks them against one another.
     */
    class ObjectAttribute(
        type: AttributeType?,
        title: String?,
        description: String?,
        uiType: UiType?,

        val required: List<String>?,
        val properties: Map<String, Any>?,
        val additionalProperties: Map<String, Any>?
    ) : RemoteAttributeV5(
        type = type,
        title = title,
        description = description,
        uiType = uiType
    )

    /**
     * Any of the three fields may be null when the JSON leaves it out.
     */
    class EnumOption(
        val value: String?,
        val image: String?,
        val label: String?
    )

    /**
     * Only these seven format strings map to a constant. Any other string leaves format null.
     */
    enum class Format {
        @SerializedName("date")
        DATE,

        @SerializedName("date-time")
        DATE_TIME,

        @SerializedName("birthdate")
        BIRTHDATE,

        @SerializedName("email")
        EMAIL,

        @SerializedName("telephone")
        TELEPHONE,

        @SerializedName("password")
        PASSWORD,

        @SerializedName("byte")
        BYTE,
    }
}
