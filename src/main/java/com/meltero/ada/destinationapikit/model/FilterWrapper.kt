package com.meltero.ada.destinationapikit.model

import com.meltero.ada.destinationapikit.type.AlphanumericFilter
import com.meltero.ada.destinationapikit.type.AlphanumericFilterType
import com.meltero.ada.destinationapikit.type.DateRangeFilter
import com.meltero.ada.destinationapikit.type.DateRangeFilterType
import com.meltero.ada.destinationapikit.type.DateRangeType
import com.meltero.ada.destinationapikit.type.NumericRangeFilter
import com.meltero.ada.destinationapikit.type.NumericRangeFilterType
import com.meltero.ada.destinationapikit.type.NumericValueRangeType
import com.apollographql.apollo3.api.Optional

/**
 * Key-Value based filter definition.
 * The key represents a field within the product variant. The value/range determines which variants
 * are filtered
 */
sealed interface FilterWrapper {

    data class Numeric(
        /** Field in product variants the filters will be applied to. */
        val type: Type,
        /** List of value ranges for the filter. Within that ranges values will be filtered.*/
        val filterValueRanges: List<FilterValueRange<Double?>>
    ) : FilterWrapper {

        enum class Type {
            PRICE, DISTANCE
        }

        /**
         * The when over type must be exhaustive, so adding a Type constant will not compile until
         * it is mapped here. Each range becomes one NumericValueRangeType, in list order.
         */
        internal fun asApollo() = NumericRangeFilter(
            when (type) {
                Type.PRICE -> NumericRangeFilterType.PRICE
                Type.DISTANCE -> NumericRangeFilterType.DISTANCE
            },
            filterValueRanges.map {
                // A missing bound (null) leaves that side of the range open.
                NumericValueRangeType(
                    Optional.presentIfNotNull(it.min),
                    Optional.presentIfNotNull(it.max)
                )
            }
        )
    }

    data class DateRange(
        /** Field in product variants the filters will be applied to */
        val type: Type,
        /** Range for the filter. Within this range values will be filtered. */
        val filterValueRanges: FilterValueRange<String>
    ) : FilterWrapper {
        enum class Type {
            DATE, OPENING_HOURS
        }

        /**
         * Both bounds are passed as unparsed strings, so their format is not checked here. There
         * is exactly one range, unlike Numeric's list.
         */
        internal fun asApollo() = DateRangeFilter(
            when (type) {
                Type.DATE -> DateRangeFilterType.DATE
                Type.OPENING_HOURS -> DateRangeFilterType.OPENING_HOURS
            },
            DateRangeType(
                Optional.presentIfNotNull(filterValueRanges.min),
                Optional.presentIfNotNull(filterValueRanges.max)
            )
        )
    }

    data class Alphanumeric(
        /** Field in product variants the filters will be applied to */
        val type: Type,
        /** List of values for the filter. Within that values will be filtered.*/
        val filterValues: List<FilterValue<String>>
    ) : FilterWrapper {
        enum class Type {
            TAG, REGION, CONTENT_CATEGORY
        }

        /**
         * As with the other filters, a new Type constant must get a matching
         * AlphanumericFilterType before this compiles.
         */
        internal fun asApollo() = AlphanumericFilter(
            type = when (type) {
                Type.TAG -> AlphanumericFilterType.TAG
                Type.REGION -> AlphanumericFilterType.REGION
                Type.CONTENT_CATEGORY -> AlphanumericFilterType.CONTENT_CATEGORY
            },
            values = filterValues.mapNotNull { it.value }
        )
    }
}
