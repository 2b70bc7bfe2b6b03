/*
 * Maps the GraphQL FilterType enum to Kotlin. Each constant carries its wire string, and UNKNOWN__
 * catches strings that no constant matches. The companion exposes the schema type and two lookup
 * helpers. The EnumType list and knownValues are both written out by hand, apart from the
 * constants, so a new filter kind must be added to all three.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class FilterType(val rawValue: String) {
    PRICE("PRICE"),
    RATING("RATING"),
    GUESTS("GUESTS"),
    DATE("DATE"),
    DISTANCE("DISTANCE"),
    CATEGORY("CATEGORY"),
    TAG("TAG"),
    SEASON("SEASON"),
    REGION("REGION"),
    FACILITIES("FACILITIES"),
    ROOM_FACILITIES("ROOM_FACILITIES"),
    TYPE_OF_CUISINE("TYPE_OF_CUISINE"),
    RESERVATION_POLICY("RESERVATION_POLICY"),
    LANGUAGE("LANGUAGE"),
    CUSTOMER_SEGMENT("CUSTOMER_SEGMENT"),
    TRANSPORTATION_TYPE("TRANSPORTATION_TYPE"),
    PROPERTY_TYPE("PROPERTY_TYPE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema list leaves out UNKNOWN__, as knownValues does, so it declares only the 17
         * real filter kinds.
         */
        val type: EnumType = EnumType(
            "FilterType",
            listOf("PRICE", "RATING", "GUESTS", "DATE", "DISTANCE", "CATEGORY", "TAG", "SEASON", "REGION", "FACILITIES", "ROOM_FACILITIES", "TYPE_OF_CUISINE", "RESERVATION_POLICY", "LANGUAGE", "CUSTOMER_SEGMENT", "TRANSPORTATION_TYPE", "PROPERTY_TYPE")
        )

        /**
         * Returns the value matching [rawValue], or [UNKNOWN__] if there is none.
         */
        fun safeValueOf(rawValue: String): FilterType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Excludes UNKNOWN__. Matching in safeValueOf is case-sensitive: "PRICE" gives PRICE,
         * while "price" gives UNKNOWN__.
         */
        fun knownValues(): Array<FilterType> {
            return arrayOf(
                PRICE,
                RATING,
                GUESTS,
                DATE,
                DISTANCE,
                CATEGORY,
                TAG,
                SEASON,
                REGION,
                FACILITIES,
                ROOM_FACILITIES,
                TYPE_OF_CUISINE,
                RESERVATION_POLICY,
                LANGUAGE,
                CUSTOMER_SEGMENT,
                TRANSPORTATION_TYPE,
                PROPERTY_TYPE
            )
        }
    }
}
