/*
 * Models one personalization input field: its id, optional label, widget kind (Visualization),
 * Scope, a list of contained ids and the Validation rules for its value. Two companion factories
 * build it, one from a PersonalizationAttribute and one from a RemoteAttributeV5. Each hands off
 * to matching factories on Visualization, ValidationType and Option, so a new attribute kind
 * usually needs a branch in both paths. Id-based getters sort a field into known user or medium
 * fields by case-insensitive matching, and the hide flags are based on that. Every type implements
 * Parcelable by hand, and each CREATOR must read exactly the sequence its writeToParcel writes.
 */
package com.meltero.ada.destinationshopkit.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.personalization.v5.models.attribute.RemoteAttributeV5
import com.meltero.ada.destinationshopkit.tickets.config.toOption
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality covers all six properties. Text, Hidden and the other placeholder
 * visualizations are plain classes with identity equality, so two Personalizations holding
 * separate Text() instances are not equal.
 */
data class Personalization(
    val id: String,
    val label: String?,
    val visualization: Visualization,
    val scope: Scope,
    val contains: List<String>,
    val validation: Validation
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Personalization> {
            override fun createFromParcel(parcel: Parcel): Personalization {
                // The id is always written as a non-null string, so the !! holds for parcels
                // produced by writeToParcel. The label may come back null.
                val id = parcel.readString()!!
                val label = parcel.readString()
                // readParcelable uses the class name stored by writeParcelable to find the
                // concrete Visualization subclass and its CREATOR. The class loader lets it
                // resolve these nested classes.
                val visualization = parcel.readParcelable<Visualization>(Personalization::class.java.classLoader)!!
                // Scope travels as its constant name ("ALL"), not its identifier ("all").
                // enumValueOf throws IllegalArgumentException for a name that no longer exists,
                // for example after a constant is renamed.
                val scope = enumValueOf<Scope>(parcel.readString()!!)
                val contains = parcel.createStringArrayList()!!
                // Validation was written inline with no class tag, so its CREATOR is called
                // directly instead of going through readParcelable.
                val validation = Validation.CREATOR.createFromParcel(parcel)
                return Personalization(
                    id,
                    label,
                    visualization,
                    scope,
                    contains,
                    validation
                )
            }

            override fun newArray(size: Int): Array<Personalization?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Scope is always ALL on this path, and a null contains list becomes an empty one. The
         * visualization is chosen from attribute.type and the validation from
         * attribute.fetchValidation().
         */
        fun fromAttribute(attribute: PersonalizationAttribute): Personalization {
            return Personalization(
                id = attribute.id,
                label = attribute.label,
                visualization = Visualization.fromAttribute(attribute),
                scope = Scope.ALL,
                contains = attribute.contains ?: listOf(),
                validation = ValidationType.fromAttributeValidation(attribute.fetchValidation())
            )
        }

        /**
         * The id comes from key, not from the attribute, and the label from its title. contains is
         * always empty here. Scope and isRequired come from the caller: fromAttribute("email",
         * attr) yields scope ALL and a non-required validation.
         */
        fun fromAttribute(
            key: String,
            attribute: RemoteAttributeV5,
            scope: Scope = Scope.ALL,
            isRequired: Boolean = false
        ): Personalization {
            return Personalization(
                id = key,
                label = attribute.title,
                visualization = Visualization.fromAttribute(attribute),
                scope = scope,
                contains = listOf(),
                validation = ValidationType.fromAttributeValidation(attribute, isRequired)
            )
        }
    }

    /**
     * Compares the lowercased id with each lowercased identifier, so "KEYCARDID" and "keycardId"
     * both give KEYCARD_ID; any other id gives null. Branches are tested from the top, and the
     * first match wins.
     */
    val mediumPersonalizationIdentifier: MediumPersonalizationIdentifier?
        get() {
            // Lowercasing is needed on both sides because the enum identifiers are camelCase,
            // while the id may arrive in any case.
            val idLowerCase = id.lowercase()
            return when (idLowerCase) {
                MediumPersonalizationIdentifier.KEYCARD_ID.identifier.lowercase() -> {
                    MediumPersonalizationIdentifier.KEYCARD_ID
                }
                MediumPersonalizationIdentifier.SWISSPASS_ID.identifier.lowercase() -> {
                    MediumPersonalizationIdentifier.SWISSPASS_ID
                }
                // The zipcode spelling is accepted as an alias of the post code
                "swisspassZipcode".lowercase(),
                MediumPersonalizationIdentifier.SWISSPASS_POST_CODE.identifier.lowercase() -> {
                    MediumPersonalizationIdentifier.SWISSPASS_POST_CODE
                }
                MediumPersonalizationIdentifier.MEDIA_TYPE.identifier.lowercase() -> {
                    MediumPersonalizationIdentifier.MEDIA_TYPE
                }
                else -> null
            }
        }

    /**
     * Recomputed on every access from the id, so it always agrees with
     * mediumPersonalizationIdentifier, aliases included.
     */
    val isMediumPersonalization: Boolean
        get() = mediumPersonalizationIdentifier != null

    /**
     * Uses the same case-insensitive matching as the medium getter, plus aliases: "dob" gives
     * BIRTH_DATE, "zip" gives POST_CODE and "city" gives TOWN. Any other id gives null.
     */
    val userPersonalizationIdentifier: UserPersonalizationIdentifier?
        get() {
            val idLowerCase = id.lowercase()
            return when (idLowerCase) {
                UserPersonalizationIdentifier.FIRST_NAME.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.FIRST_NAME
                }
                UserPersonalizationIdentifier.LAST_NAME.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.LAST_NAME
                }
                UserPersonalizationIdentifier.BIRTH_DATE.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.BIRTH_DATE
                }
                "dob" -> {
                    UserPersonalizationIdentifier.BIRTH_DATE
                }
                // PHONE_NUMBER and PHONE are separate constants: "phoneNumber" and "phone" map to
                // different values rather than one aliasing the other.
                UserPersonalizationIdentifier.PHONE_NUMBER.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.PHONE_NUMBER
                }
                UserPersonalizationIdentifier.PHONE.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.PHONE
                }
                UserPersonalizationIdentifier.STREET.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.STREET
                }
                UserPersonalizationIdentifier.STREET_NUMBER.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.STREET_NUMBER
                }
                UserPersonalizationIdentifier.POST_CODE.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.POST_CODE
                }
                "zip" -> {
                    UserPersonalizationIdentifier.POST_CODE
                }
                UserPersonalizationIdentifier.TOWN.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.TOWN
                }
                "city" -> {
                    UserPersonalizationIdentifier.TOWN
                }
                UserPersonalizationIdentifier.COUNTRY.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.COUNTRY
                }
                UserPersonalizationIdentifier.GENDER.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.GENDER
                }
                UserPersonalizationIdentifier.LANGUAGE.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.LANGUAGE
                }
                UserPersonalizationIdentifier.EMAIL.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.EMAIL
                }
                UserPersonalizationIdentifier.LICENSE_PLATE.identifier.lowercase() -> {
                    UserPersonalizationIdentifier.LICENSE_PLATE
                }
                else -> null
            }
        }

    /**
     * True exactly when the id maps to a user identifier, aliases included.
     */
    val isUserPersonalization: Boolean
        get() = userPersonalizationIdentifier != null

    /**
     * True when the id is any known user or medium field. For example, "city" maps to TOWN and
     * gives true, while an unrecognized id such as "seat" gives false.
     */
    val hideFromAdditionalInformation: Boolean
        get() = isMediumPersonalization || isUserPersonalization

    /**
     * True only for the license plate id and three of the four medium ids. "mediaType" gives false
     * even though it is a medium identifier. Aliases accepted by the getters above (the zipcode
     * spelling, "dob", "zip", "city") are not listed here, so they also give false.
     */
    fun getHideFromTravellersRequiredFields(): Boolean {
        val idLowerCase = id.lowercase()
        return when (idLowerCase) {
            UserPersonalizationIdentifier.LICENSE_PLATE.identifier.lowercase() -> {
                true
            }
            MediumPersonalizationIdentifier.KEYCARD_ID.identifier.lowercase() -> {
                true
            }
            MediumPersonalizationIdentifier.SWISSPASS_ID.identifier.lowercase() -> {
                true
            }
            MediumPersonalizationIdentifier.SWISSPASS_POST_CODE.identifier.lowercase() -> {
                true
            }
            else -> false
        }
    }

    /**
     * Zero means the parcel carries no file descriptors. The same holds for every describeContents
     * in this file.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format that CREATOR reads back. A new field must be added at
     * the same position on both sides, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        // writeParcelable puts the class name before the payload, so the reader can choose the
        // right Visualization subclass.
        parcel.writeParcelable(visualization, flags)
        // Writes the constant name, which CREATOR turns back into a Scope with enumValueOf.
        parcel.writeString(scope.name)
        parcel.writeStringList(contains)
        // Written inline through Validation's own writeToParcel, with no class tag, to match the
        // direct CREATOR call in createFromParcel.
        validation.writeToParcel(parcel, flags)
    }

    /**
     * The SerializedName values let Gson map lowercase JSON strings to these constants. identifier
     * repeats the same strings for lookup through from().
     */
    enum class Scope(val identifier: String) {
        @SerializedName("all")
        ALL("all"),
        @SerializedName("contact")
        CONTACT("contact"),
        @SerializedName("none")
        NONE("none");

        companion object {
            /**
             * Lowercases the input and compares it with the lowercase identifiers, so "Contact"
             * gives CONTACT. Unknown strings give null rather than throwing.
             */
            fun from(identifier: String): Scope? {
                return Scope.values().firstOrNull { it.identifier == identifier.lowercase() }
            }
        }
    }

    /**
     * Raw input type of a value. Gson maps it through SerializedName, and from() maps it through
     * rawValue.
     */
    enum class InputType(val rawValue: String) {
        @SerializedName("string")
        STRING("string"),
        @SerializedName("integer")
        INTEGER("integer"),
        @SerializedName("number")
        NUMBER("number"),
        @SerializedName("boolean")
        BOOLEAN("boolean");
        companion object {
            /**
             * Case-insensitive like Scope.from: "Integer" gives INTEGER, while "float" gives null.
             */
            fun from(rawValue: String) = InputType.values().firstOrNull { it.rawValue == rawValue.lowercase() }
        }
    }

    /**
     * Has no identifier field. Gson uses "date" and "datetime", but parcels store the constant
     * names "DAY" and "DATE_TIME" via toString().
     */
    enum class DateFormat {
        @SerializedName("date")
        DAY,
        @SerializedName("datetime")
        DATE_TIME
    }

    /**
     * Pairs the required flag with exactly one ValidationType. In parcels the flag travels as an
     * int, 1 for true and 0 for false.
     */
    data class Validation(val isRequired: Boolean, val validationType: ValidationType) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Validation> {
                override fun createFromParcel(parcel: Parcel): Validation {
                    // Any non-zero int reads back as true. The type is read through
                    // readParcelable, which picks the concrete ValidationType from the class tag
                    // written by writeParcelable.
                    return Validation(
                        parcel.readInt() != 0,
                        parcel.readParcelable<ValidationType>(Validation::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<Validation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isRequired) 1 else 0)
            parcel.writeParcelable(validationType, flags)
        }

        /**
         * Only Pattern carries a Restriction. Every other type gives null, including Alphanum,
         * whose restriction is an InputRestriction of a different type.
         */
        val restriction: ValidationType.Restriction?
            get() {
                return when (validationType) {
                    is ValidationType.Pattern -> validationType.restriction
                    else -> null
                }
            }
    }

    /**
     * A selectable value paired with its display label. Both are non-null, which the !! reads in
     * CREATOR rely on.
     */
    data class Option(val value: String, val label: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Option> {
                override fun createFromParcel(parcel: Parcel): Option {
                    return Option(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Option?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Only a StringAttribute supplies options here. Any other attribute kind gives an
             * empty list instead of null.
             */
            fun fromAttribute(attribute: RemoteAttributeV5): List<Option> {
                return (attribute as? RemoteAttributeV5.StringAttribute)?.let {
                    options(it)
                } ?: listOf()
            }

            /**
             * Merges enumOptions and enum into one list keyed by value. mutableMapOf keeps
             * insertion order, so labelled options come first, followed by plain enum values not
             * yet present.
             */
            fun options(attribute: RemoteAttributeV5.StringAttribute): List<Option> {
                val options = mutableMapOf<String, Option>()

                // An enumOptions entry is kept only when both its value and label are non-null. A
                // later entry with the same value replaces the label but keeps the first entry's
                // position.
                attribute.enumOptions?.forEach { optionAttribute ->
                    val value = optionAttribute.value
                    val label = optionAttribute.label
                    value?.let {
                        label?.let {
                            options[value] = Option(value, label)
                        }
                    }
                }

                // Plain enum values use themselves as label and never override a labelled entry.
                // For example, enumOptions [(a, "Alpha")] with enum [a, b] gives [(a, Alpha), (b,
                // b)].
                attribute.enum?.forEach { enumOption ->
                    if (!options.containsKey(enumOption)) {
                        options[enumOption] = Option(enumOption, enumOption)
                    }
                }

                return options.values.toList()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(label)
        }
    }

    /**
     * Canonical camelCase ids of user fields. The Personalization getters match them
     * case-insensitively.
     */
    enum class UserPersonalizationIdentifier(val identifier: String) {
        FIRST_NAME("firstName"),
        LAST_NAME("lastName"),
        BIRTH_DATE("birthDate"),
        PHONE_NUMBER("phoneNumber"),
        PHONE("phone"),
        STREET("street"),
        STREET_NUMBER("streetNumber"),
        POST_CODE("postCode"),
        TOWN("town"),
        COUNTRY("country"),
        GENDER("gender"),
        LANGUAGE("language"),
        EMAIL("email"),
        LICENSE_PLATE("licensePlate");

        companion object {
            /**
             * Unlike userPersonalizationIdentifier, this is an exact, case-sensitive match with no
             * aliases: "firstName" gives FIRST_NAME, but "firstname" and "dob" give null.
             */
            fun from(identifier: String): UserPersonalizationIdentifier? {
                return values().firstOrNull { it.identifier == identifier }
            }
        }
    }

    /**
     * Has no lookup function of its own. Ids reach these constants only through
     * mediumPersonalizationIdentifier.
     */
    enum class MediumPersonalizationIdentifier(val identifier: String) {
        KEYCARD_ID("keycardId"),
        SWISSPASS_ID("swisspassId"),
        SWISSPASS_POST_CODE("swisspassPostCode"),
        MEDIA_TYPE("mediaType")
    }

    /**
     * A list of strings that input must match (Accept) or must not match (Reject), with type
     * holding ACCEPT or REJECT. The sealed base has no CREATOR, so readers pick the subclass
     * through the class tag written by writeParcelable.
     */
    sealed class InputRestriction(val type: String) : Parcelable {

        companion object {

            const val ACCEPT = "accept"
            const val REJECT = "reject"

            /**
             * Accept is checked first and returns at once, so a validation carrying both lists
             * yields only Accept. Neither list gives null.
             */
            fun fromAttributeValidation(attributeValidation: AttributeValidation): InputRestriction? {
                attributeValidation.accept?.let { return Accept(it) }
                attributeValidation.reject?.let { return Reject(it) }
                return null
            }
        }

        /**
         * The parcel holds only the string list. The type tag is restored by the constructor, not
         * read from the parcel.
         */
        data class Accept(val restrictions: List<String>) : InputRestriction(ACCEPT) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Accept> {
                    override fun createFromParcel(parcel: Parcel): Accept {
                        return Accept(
                            parcel.createStringArrayList()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Accept?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(restrictions)
            }
        }

        /**
         * Same layout as Accept, with the REJECT tag set by the constructor.
         */
        data class Reject(val restrictions: List<String>) : InputRestriction(REJECT) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Reject> {
                    override fun createFromParcel(parcel: Parcel): Reject {
                        return Reject(
                            parcel.createStringArrayList()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Reject?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(restrictions)
            }
        }
    }

    /**
     * The widget kind used to show a field. Each subclass fixes type to one of the constants
     * below.
     */
    sealed class Visualization(val type: String) : Parcelable {

        companion object {
            const val BIRTHDATE = "birthdate"
            const val DATE = "date"
            const val DATE_TIME = "datetime"
            const val TEXT = "text"
            const val TEXT_AREA = "textarea"
            const val SELECT = "select"
            const val MULTISELECT = "multiselect"
            const val COUNTRY = "country"
            const val SWITCH = "switch"
            const val AUTOCOMPLETE = "autocomplete"
            const val GENDER = "gender"
            const val LIST = "list"
            const val HIDDEN = "hidden"
            const val ENTITY = "entity"

            /**
             * Matches attribute.type exactly and case-sensitively, using literals equal to the
             * constants above. "country", "gender" and any unknown type have no branch and fall
             * back to Text.
             */
            fun fromAttribute(attribute: PersonalizationAttribute): Visualization {
                return when (attribute.type) {
                    "entity" -> {
                        Entity()
                    }
                    "hidden" -> {
                        Hidden()
                    }
                    "birthdate" -> {
                        Birthday()
                    }
                    "textarea" -> {
                        Textarea()
                    }
                    "select" -> {
                        // Options come from fetchValidation().options converted with toOption, and
                        // a missing list yields a Select with no options. fetchValidation is
                        // called here separately from the call in Personalization.fromAttribute.
                        val enums = attribute.fetchValidation().options?.map { it.toOption } ?: listOf()
                        Select(
                            optionList = enums
                        )
                    }
                    "switch" -> {
                        Switch()
                    }
                    "autocomplete" -> {
                        val enums = attribute.fetchValidation().options?.map { it.toOption } ?: listOf()
                        Autocomplete(
                            optionList = enums
                        )
                    }
                    "date" -> {
                        Date(
                            dateFormat = DateFormat.DAY
                        )
                    }
                    "list" -> {
                        // A list field always wraps a Text element visualization on this path.
                        ListVisualization(
                            visualization = Text()
                        )
                    }
                    "text" -> {
                        Text()
                    }
                    "multiselect" -> {
                        val enums = attribute.fetchValidation().options?.map { it.toOption } ?: listOf()
                        Multiselect(
                            optionList = enums
                        )
                    }
                    "datetime" -> {
                        DateTime(
                            dateFormat = DateFormat.DATE_TIME
                        )
                    }
                    else -> {
                        Text()
                    }
                }
            }

            /**
             * Chooses by uiType. The select, autocomplete and multiselect widgets get their
             * options from Option.fromAttribute, so they are empty unless the attribute is a
             * StringAttribute. Any uiType without a branch gives Text.
             */
            fun fromAttribute(attribute: RemoteAttributeV5): Visualization {
                return when (attribute.uiType) {
                    RemoteAttributeV5.UiType.TEXT -> {
                        Text()
                    }
                    RemoteAttributeV5.UiType.TEXT_AREA -> {
                        Textarea()
                    }
                    RemoteAttributeV5.UiType.HIDDEN -> {
                        Hidden()
                    }
                    RemoteAttributeV5.UiType.ENTITY -> {
                        Entity()
                    }
                    RemoteAttributeV5.UiType.SWITCH -> {
                        Switch()
                    }
                    RemoteAttributeV5.UiType.LIST -> {
                        // Like the other factory, a list always wraps Text here.
                        ListVisualization(
                            visualization = Text()
                        )
                    }
                    RemoteAttributeV5.UiType.SELECT -> {
                        Select(
                            optionList = Option.fromAttribute(attribute)
                        )
                    }
                    RemoteAttributeV5.UiType.AUTOCOMPLETE -> {
                        Autocomplete(
                            optionList = Option.fromAttribute(attribute)
                        )
                    }
                    RemoteAttributeV5.UiType.MULTISELECT -> {
                        Multiselect(
                            optionList = Option.fromAttribute(attribute)
                        )
                    }
                    RemoteAttributeV5.UiType.BIRTHDATE -> {
                        Birthday()
                    }
                    RemoteAttributeV5.UiType.DATE -> {
                        Date(
                            dateFormat = DateFormat.DAY
                        )
                    }
                    RemoteAttributeV5.UiType.DATE_TIME -> {
                        DateTime(
                            dateFormat = DateFormat.DATE_TIME
                        )
                    }
                    else -> {
                        Text()
                    }
                }
            }
        }

        /**
         * Holds no state. Its parcel is a single placeholder int 1, which CREATOR reads and
         * discards; both sides must keep it, or reads of any following data shift by one int.
         */
        class Text() : Visualization(TEXT) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Text> {
                    override fun createFromParcel(parcel: Parcel): Text {
                        parcel.readInt()
                        return Text()
                    }

                    override fun newArray(size: Int): Array<Text?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stateless, with the same single-placeholder parcel layout as Text.
         */
        class Textarea() : Visualization(TEXT_AREA) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Textarea> {
                    override fun createFromParcel(parcel: Parcel): Textarea {
                        parcel.readInt()
                        return Textarea()
                    }

                    override fun newArray(size: Int): Array<Textarea?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stateless, with the same single-placeholder parcel layout as Text.
         */
        class Hidden() : Visualization(HIDDEN) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Hidden> {
                    override fun createFromParcel(parcel: Parcel): Hidden {
                        parcel.readInt()
                        return Hidden()
                    }

                    override fun newArray(size: Int): Array<Hidden?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * The parcel holds the option count, then each Option written inline as value and label
         * with no class tags. Two options give 2, v1, l1, v2, l2.
         */
        data class Autocomplete(val optionList: List<Option>) : Visualization(AUTOCOMPLETE) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Autocomplete> {
                    override fun createFromParcel(parcel: Parcel): Autocomplete {
                        // List(n) runs the lambda n times in order, each call consuming one
                        // Option. The count must therefore come before the options.
                        return Autocomplete(
                            optionList = List(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) }
                        )
                    }

                    override fun newArray(size: Int): Array<Autocomplete?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(optionList.size)
                optionList.forEach { option -> option.writeToParcel(parcel, flags) }
            }
        }

        /**
         * Uses the same count-then-options parcel layout as Autocomplete.
         */
        data class Select(val optionList: List<Option>) : Visualization(SELECT) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Select> {
                    override fun createFromParcel(parcel: Parcel): Select {
                        return Select(
                            optionList = List(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) }
                        )
                    }

                    override fun newArray(size: Int): Array<Select?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(optionList.size)
                optionList.forEach { option -> option.writeToParcel(parcel, flags) }
            }
        }

        /**
         * Uses the same count-then-options parcel layout as Autocomplete.
         */
        data class Multiselect(val optionList: List<Option>) : Visualization(MULTISELECT) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Multiselect> {
                    override fun createFromParcel(parcel: Parcel): Multiselect {
                        return Multiselect(
                            optionList = List(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) }
                        )
                    }

                    override fun newArray(size: Int): Array<Multiselect?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(optionList.size)
                optionList.forEach { option -> option.writeToParcel(parcel, flags) }
            }
        }

        /**
         * Stateless, with the same single-placeholder parcel layout as Text.
         */
        class Switch() : Visualization(SWITCH) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Switch> {
                    override fun createFromParcel(parcel: Parcel): Switch {
                        parcel.readInt()
                        return Switch()
                    }

                    override fun newArray(size: Int): Array<Switch?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stateless, with the same single-placeholder parcel layout as Text.
         */
        class Entity() : Visualization(ENTITY) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Entity> {
                    override fun createFromParcel(parcel: Parcel): Entity {
                        parcel.readInt()
                        return Entity()
                    }

                    override fun newArray(size: Int): Array<Entity?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stateless, with the same single-placeholder parcel layout as Text. Neither fromAttribute
         * factory above returns it.
         */
        class Country() : Visualization(COUNTRY) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Country> {
                    override fun createFromParcel(parcel: Parcel): Country {
                        parcel.readInt()
                        return Country()
                    }

                    override fun newArray(size: Int): Array<Country?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stateless, with the same single-placeholder parcel layout as Text. Neither fromAttribute
         * factory above returns it.
         */
        class Gender() : Visualization(GENDER) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Gender> {
                    override fun createFromParcel(parcel: Parcel): Gender {
                        parcel.readInt()
                        return Gender()
                    }

                    override fun newArray(size: Int): Array<Gender?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stores the format as its enum name via toString() and restores it with valueOf, which
         * throws IllegalArgumentException on an unknown name. Both factories pass DAY.
         */
        data class Date(val dateFormat: Personalization.DateFormat) : Visualization(DATE) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Date> {
                    override fun createFromParcel(parcel: Parcel): Date {
                        return Date(
                            dateFormat = Personalization.DateFormat.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<Date?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dateFormat.toString())
            }
        }

        /**
         * Uses the same name-string parcel as Date. Both factories pass DATE_TIME.
         */
        data class DateTime(val dateFormat: Personalization.DateFormat) : Visualization(DATE_TIME) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<DateTime> {
                    override fun createFromParcel(parcel: Parcel): DateTime {
                        return DateTime(
                            dateFormat = Personalization.DateFormat.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<DateTime?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dateFormat.toString())
            }
        }

        /**
         * The format defaults to DAY, and both factories rely on that default.
         */
        data class Birthday(val dateFormat: Personalization.DateFormat = Personalization.DateFormat.DAY) : Visualization(BIRTHDATE) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Birthday> {
                    override fun createFromParcel(parcel: Parcel): Birthday {
                        return Birthday(
                            dateFormat = Personalization.DateFormat.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<Birthday?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dateFormat.toString())
            }
        }

        /**
         * The element visualization is nested with writeParcelable, so any subclass, another list
         * included, round-trips through its class tag.
         */
        data class ListVisualization(val visualization: Visualization) : Visualization(LIST) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ListVisualization> {
                    override fun createFromParcel(parcel: Parcel): ListVisualization {
                        return ListVisualization(
                            visualization = parcel.readParcelable(Visualization::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<ListVisualization?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(visualization, flags)
            }
        }
    }

    /**
     * The kind of validation rule applied to a value, fixed by type. Subclasses are written with
     * writeParcelable inside Validation and read back by class tag.
     */
    sealed class ValidationType(val type: String) : Parcelable {

        companion object {
            const val BIRTHDATE = "birthdate"
            const val DIGITS = "digits"
            const val URL = "url"
            const val DATE = "date"
            const val DATE_TIME = "datetime"
            const val NUMBER = "number"
            const val OPTIONS = "options"
            const val PATTERN = "pattern"
            const val EMAIL = "email"
            const val PASSWORD = "password"
            const val BYTE = "byte"
            const val ALPHA_NUM = "alphanum"
            const val TELEPHONE = "telephone"
            const val UNSPECIFIED = "Unspecified"

            /**
             * Matches attributeValidation.type exactly. Only digits, url, number, options,
             * pattern, email, alphanum and birthdate have branches; date, datetime, password,
             * byte, telephone and anything else become Unspecified. The required flag is copied
             * unchanged.
             */
            fun fromAttributeValidation(attributeValidation: AttributeValidation): Validation {
                return Validation(
                    isRequired = attributeValidation.required,
                    validationType = when (attributeValidation.type) {
                        // Both bounds come from toIntClosedRange, and if that returns null, both
                        // are null.
                        DIGITS -> {
                            Digits(
                                min = attributeValidation.toIntClosedRange()?.lower,
                                max = attributeValidation.toIntClosedRange()?.upper
                            )
                        }
                        URL -> {
                            Url()
                        }
                        NUMBER -> {
                            // Unqualified Number here is ValidationType.Number, not kotlin.Number,
                            // because nested classes shadow it inside ValidationType.
                            Number(
                                min = attributeValidation.toDoubleClosedRange()?.lower,
                                max = attributeValidation.toDoubleClosedRange()?.upper
                            )
                        }
                        OPTIONS -> {
                            // A missing options list gives an empty Options, not Unspecified.
                            Options(attributeValidation.options?.map { it.toOption } ?: listOf())
                        }
                        PATTERN -> {
                            // A pattern type with a null pattern becomes Unspecified. Bounds are
                            // parsed with toIntOrNull: "5" gives 5, while "abc" or null gives
                            // null, so the Restriction is always present but may hold two nulls.
                            attributeValidation.pattern?.let { pattern ->
                                Pattern(
                                    pattern = pattern,
                                    restriction = Restriction(
                                        min = attributeValidation.min?.toIntOrNull(),
                                        max = attributeValidation.max?.toIntOrNull()
                                    )
                                )
                            } ?: Unspecified()
                        }
                        EMAIL -> {
                            Email()
                        }
                        ALPHA_NUM -> {
                            // Takes the accept list if there is one, otherwise the reject list,
                            // otherwise null.
                            Alphanum(InputRestriction.fromAttributeValidation(attributeValidation))
                        }
                        BIRTHDATE -> {
                            Birthdate()
                        }
                        else -> {
                            Unspecified()
                        }
                    }
                )
            }

            /**
             * Chooses the rule from the attribute's subclass. isRequired comes from the caller,
             * not the attribute, and defaults to false.
             */
            fun fromAttributeValidation(attribute: RemoteAttributeV5, isRequired: Boolean = false): Validation {
                return Validation(
                    isRequired = isRequired,
                    validationType = when (attribute) {
                        is RemoteAttributeV5.StringAttribute -> {
                            // A recognized format comes before pattern and enum lists. For
                            // example, a StringAttribute with format EMAIL and a pattern still
                            // gives Email.
                            when (attribute.format) {
                                RemoteAttributeV5.Format.DATE_TIME -> {
                                    ValidationType.DateTime()
                                }
                                RemoteAttributeV5.Format.DATE -> {
                                    ValidationType.Date()
                                }
                                RemoteAttributeV5.Format.BIRTHDATE -> {
                                    ValidationType.Birthdate()
                                }
                                RemoteAttributeV5.Format.BYTE -> {
                                    ValidationType.Byte()
                                }
                                RemoteAttributeV5.Format.EMAIL -> {
                                    ValidationType.Email()
                                }
                                RemoteAttributeV5.Format.PASSWORD -> {
                                    ValidationType.Password()
                                }
                                RemoteAttributeV5.Format.TELEPHONE -> {
                                    ValidationType.Telephone()
                                }
                                else -> {
                                    // With no recognized format, a pattern wins over enum lists,
                                    // and its Restriction bounds come from minLength and
                                    // maxLength. Options is chosen whenever either enum list is
                                    // non-null, even when every entry gets filtered out.
                                    attribute.pattern?.let { pattern ->
                                        ValidationType.Pattern(
                                            pattern = pattern,
                                            restriction = ValidationType.Restriction(
                                                min = attribute.minLength,
                                                max = attribute.maxLength
                                            )
                                        )
                                    } ?: if (attribute.enumOptions != null || attribute.enum != null) {
                                        ValidationType.Options(Option.options(attribute))
                                    } else {
                                        ValidationType.Unspecified()
                                    }
                                }
                            }
                        }
                        is RemoteAttributeV5.NumberAttribute -> {
                            // The numeric bounds are taken from minLength and maxLength.
                            ValidationType.Number(
                                min = attribute.minLength,
                                max = attribute.maxLength
                            )
                        }
                        is RemoteAttributeV5.IntegerAttribute -> {
                            // Integer attributes become Digits, with bounds from the same
                            // minLength and maxLength fields.
                            ValidationType.Digits(
                                min = attribute.minLength,
                                max = attribute.maxLength
                            )
                        }
                        else -> {
                            // Any other attribute subclass has no rule and becomes Unspecified.
                            ValidationType.Unspecified()
                        }
                    }
                )
            }
        }

        /**
         * Optional integer bounds. Each bound travels as a presence flag, followed by its value
         * only when the flag is 1.
         */
        data class Digits(val min: Int?, val max: Int?) : ValidationType(DIGITS) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Digits> {
                    override fun createFromParcel(parcel: Parcel): Digits {
                        // For each bound the flag is read first and the value only when the flag
                        // is non-zero, min's pair before max's. min=3, max=null reads 1, 3, 0.
                        return Digits(
                            min = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                            max = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                        )
                    }

                    override fun newArray(size: Int): Array<Digits?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The let body returns Unit, which is non-null, so the elvis branch runs only when
                // the bound is null. It writes 1 and the value, or just 0.
                min?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(min)
                } ?: parcel.writeInt(0)
                max?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(max)
                } ?: parcel.writeInt(0)
            }
        }

        /**
         * Holds a pattern string, an optional message and an optional Restriction. Neither factory
         * sets message, so it stays null on those paths.
         */
        data class Pattern(val pattern: String, val message: String? = null, val restriction: Restriction? = null) : ValidationType(PATTERN) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Pattern> {
                    override fun createFromParcel(parcel: Parcel): Pattern {
                        // The pattern is always written non-null, so the !! holds. The message may
                        // be null, and the restriction follows its presence flag.
                        return Pattern(
                            pattern = parcel.readString()!!,
                            message = parcel.readString(),
                            restriction = parcel.readInt().takeIf { it != 0 }?.let { Restriction.CREATOR.createFromParcel(parcel) }
                        )
                    }

                    override fun newArray(size: Int): Array<Pattern?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(pattern)
                parcel.writeString(message)
                // The Restriction is written inline after its flag, with no class tag, so the
                // reader calls Restriction.CREATOR directly.
                restriction?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        }

        /**
         * Uses the same count-then-options parcel layout as Visualization.Select.
         */
        data class Options(val options: List<Option>) : ValidationType(OPTIONS) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Options> {
                    override fun createFromParcel(parcel: Parcel): Options {
                        return Options(
                            options = List(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) }
                        )
                    }

                    override fun newArray(size: Int): Array<Options?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(options.size)
                options.forEach { option -> option.writeToParcel(parcel, flags) }
            }
        }

        /**
         * Stateless, with the same single-placeholder parcel layout as Visualization.Text.
         */
        class Url() : ValidationType(URL) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Url> {
                    override fun createFromParcel(parcel: Parcel): Url {
                        parcel.readInt()
                        return Url()
                    }

                    override fun newArray(size: Int): Array<Url?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stateless, with the single-placeholder parcel layout. Only the RemoteAttributeV5 factory
         * produces it.
         */
        class Password() : ValidationType(PASSWORD) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Password> {
                    override fun createFromParcel(parcel: Parcel): Password {
                        parcel.readInt()
                        return Password()
                    }

                    override fun newArray(size: Int): Array<Password?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stateless, with the single-placeholder parcel layout. Only the RemoteAttributeV5 factory
         * produces it.
         */
        class Telephone() : ValidationType(TELEPHONE) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Telephone> {
                    override fun createFromParcel(parcel: Parcel): Telephone {
                        parcel.readInt()
                        return Telephone()
                    }

                    override fun newArray(size: Int): Array<Telephone?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Stateless, with the single-placeholder parcel layout. Both factories can produce it.
         */
        class Email() : ValidationType(EMAIL) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Email> {
                    override fun createFromParcel(parcel: Parcel): Email {
                        parcel.readInt()
                        return Email()
                    }

                    override fun newArray(size: Int): Array<Email?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Optional Double bounds, using the same flag scheme as Digits but with writeDouble and
         * readDouble for the values.
         */
        data class Number(val min: Double?, val max: Double?) : ValidationType(NUMBER) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Number> {
                    override fun createFromParcel(parcel: Parcel): Number {
                        return Number(
                            min = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                            max = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
                        )
                    }

                    override fun newArray(size: Int): Array<Number?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                min?.let {
                    parcel.writeInt(1)
                    parcel.writeDouble(min)
                } ?: parcel.writeInt(0)
                max?.let {
                    parcel.writeInt(1)
                    parcel.writeDouble(max)
                } ?: parcel.writeInt(0)
            }
        }

        /**
         * Not a ValidationType itself. Pattern nests it inline, and Validation.restriction returns
         * it, so its bounds may be null.
         */
        data class Restriction(val min: Int?, val max: Int?) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Restriction> {
                    override fun createFromParcel(parcel: Parcel): Restriction {
                        return Restriction(
                            min = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                            max = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                        )
                    }

                    override fun newArray(size: Int): Array<Restriction?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Uses the flag-then-value layout of Digits. A Restriction with both bounds null
             * writes just 0, 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                min?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(min)
                } ?: parcel.writeInt(0)
                max?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(max)
                } ?: parcel.writeInt(0)
            }
        }

        /**
         * Separate from Visualization.DateTime, which is why the RemoteAttributeV5 factory writes
         * ValidationType.DateTime() in full.
         */
        class DateTime() : ValidationType(DATE_TIME) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<DateTime> {
                    override fun createFromParcel(parcel: Parcel): DateTime {
                        parcel.readInt()
                        return DateTime()
                    }

                    override fun newArray(size: Int): Array<DateTime?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Separate from Visualization.Date. Stateless, with the placeholder parcel.
         */
        class Date() : ValidationType(DATE) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Date> {
                    override fun createFromParcel(parcel: Parcel): Date {
                        parcel.readInt()
                        return Date()
                    }

                    override fun newArray(size: Int): Array<Date?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Produced by the birthdate type string or format. Stateless, with the placeholder parcel.
         */
        class Birthdate() : ValidationType(BIRTHDATE) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Birthdate> {
                    override fun createFromParcel(parcel: Parcel): Birthdate {
                        parcel.readInt()
                        return Birthdate()
                    }

                    override fun newArray(size: Int): Array<Birthdate?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Needs no presence flag: writeParcelable writes a null marker for a null restriction and
         * readParcelable returns null for it. Otherwise the class tag selects Accept or Reject.
         */
        data class Alphanum(val restriction: InputRestriction?) : ValidationType(ALPHA_NUM) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Alphanum> {
                    override fun createFromParcel(parcel: Parcel): Alphanum {
                        return Alphanum(
                            parcel.readParcelable(InputRestriction::class.java.classLoader)
                        )
                    }

                    override fun newArray(size: Int): Array<Alphanum?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(restriction, flags)
            }
        }

        /**
         * Inside ValidationType, this name shadows kotlin.Byte. Only the RemoteAttributeV5 factory
         * produces it.
         */
        class Byte() : ValidationType(BYTE) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Byte> {
                    override fun createFromParcel(parcel: Parcel): Byte {
                        parcel.readInt()
                        return Byte()
                    }

                    override fun newArray(size: Int): Array<Byte?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * The fallback both factories return whenever no rule matches, including a pattern type
         * without a pattern. Stateless, with the placeholder parcel.
         */
        class Unspecified() : ValidationType(UNSPECIFIED) {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Unspecified> {
                    override fun createFromParcel(parcel: Parcel): Unspecified {
                        parcel.readInt()
                        return Unspecified()
                    }

                    override fun newArray(size: Int): Array<Unspecified?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }
    }
}
