/*
 * Converts coupon order-item data from three remote model versions (V2, V3 and V5) into one
 * version-independent model, and adds consumption dates to checkout details. Each top-level
 * fromRemote overload calls the matching nested overload for Coupon and Option. Those calls
 * continue through History, HistoryCoupon and Value, so the whole tree is built from a single
 * remote version and never mixes versions. The result then takes part in checkout through its
 * OrderItemTypeSpecific override, which appends formatted start and end days.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.getAsDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.customer.v2.model.CouponSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.CouponSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.CouponSpecificV5

/**
 * Holds one coupon plus its list of chosen options; all three remote versions produce this same
 * shape.
 */
data class CouponSpecific(
    val coupon: Coupon,
    val options: List<Option>,
) : OrderItemTypeSpecific() {

    companion object {
        const val EXPIRATION_DURATION = 2

        /**
         * The options list is mapped element by element, so order is kept and an empty remote list
         * gives an empty list.
         */
        fun fromRemote(remote: CouponSpecificV2): CouponSpecific {
            return CouponSpecific(
                coupon = Coupon.fromRemote(remote.coupon),
                options = remote.options.map { Option.fromRemote(it) },
            )
        }

        /**
         * Same mapping as the V2 overload, with every nested conversion resolved to its V3
         * counterpart.
         */
        fun fromRemote(remote: CouponSpecificV3): CouponSpecific {
            return CouponSpecific(
                coupon = Coupon.fromRemote(remote.coupon),
                options = remote.options.map { Option.fromRemote(it) },
            )
        }

        /**
         * Same mapping again, with the nested conversions resolved to their V5 counterparts.
         */
        fun fromRemote(remote: CouponSpecificV5): CouponSpecific {
            return CouponSpecific(
                coupon = Coupon.fromRemote(remote.coupon),
                options = remote.options.map { Option.fromRemote(it) },
            )
        }
    }

    /**
     * Here code and type are nullable strings, unlike HistoryCoupon, where code is required and
     * type is a CouponType.
     */
    data class Coupon(
        val code: String?,
        val used: Boolean,
        val type: String?,
        val history: List<History>?,
    ) {

        companion object {
            /**
             * A null remote history stays null rather than becoming an empty list, so null and
             * empty remain distinct values.
             */
            fun fromRemote(remote: CouponSpecificV2.Coupon): Coupon {
                return Coupon(
                    code = remote.code,
                    used = remote.used,
                    type = remote.type,
                    history = remote.history?.map { History.fromRemote(it) },
                )
            }

            fun fromRemote(remote: CouponSpecificV3.Coupon): Coupon {
                return Coupon(
                    code = remote.code,
                    used = remote.used,
                    type = remote.type,
                    history = remote.history?.map { History.fromRemote(it) },
                )
            }

            fun fromRemote(remote: CouponSpecificV5.Coupon): Coupon {
                return Coupon(
                    code = remote.code,
                    used = remote.used,
                    type = remote.type,
                    history = remote.history?.map { History.fromRemote(it) },
                )
            }
        }
    }

    /**
     * Pairs an orderItemId with the coupon state recorded for that order item.
     */
    data class History(
        val orderItemId: String,
        val coupon: HistoryCoupon,
    ) {
        companion object {
            fun fromRemote(remote: CouponSpecificV2.History): History {
                return History(
                    orderItemId = remote.orderItemId,
                    coupon = HistoryCoupon.fromRemote(remote.coupon)
                )
            }

            fun fromRemote(remote: CouponSpecificV3.History): History {
                return History(
                    orderItemId = remote.orderItemId,
                    coupon = HistoryCoupon.fromRemote(remote.coupon)
                )
            }

            fun fromRemote(remote: CouponSpecificV5.History): History {
                return History(
                    orderItemId = remote.orderItemId,
                    coupon = HistoryCoupon.fromRemote(remote.coupon)
                )
            }
        }
    }

    /**
     * Price is nullable and is passed through from the remote model as it is.
     */
    data class HistoryCoupon(
        val code: String,
        val used: Boolean,
        val type: CouponType,
        val price: Price?
    ) {

        companion object {
            /**
             * V2 and V5 read the type through a couponType property.
             */
            fun fromRemote(remote: CouponSpecificV2.HistoryCoupon): HistoryCoupon {
                return HistoryCoupon(
                    code = remote.code,
                    used = remote.used,
                    type = remote.couponType,
                    price = remote.price
                )
            }

            /**
             * V3 gets the type by calling getCouponType() instead of reading a couponType property
             * as V2 and V5 do; the other fields are copied directly.
             */
            fun fromRemote(remote: CouponSpecificV3.HistoryCoupon): HistoryCoupon {
                return HistoryCoupon(
                    code = remote.code,
                    used = remote.used,
                    type = remote.getCouponType(),
                    price = remote.price
                )
            }

            fun fromRemote(remote: CouponSpecificV5.HistoryCoupon): HistoryCoupon {
                return HistoryCoupon(
                    code = remote.code,
                    used = remote.used,
                    type = remote.couponType,
                    price = remote.price
                )
            }
        }
    }

    /**
     * Each option pairs an id and label with a single Value, converted from the same remote
     * version.
     */
    data class Option(
        val id: String,
        val label: String,
        val value: Value,
    ) {
        companion object {
            fun fromRemote(remote: CouponSpecificV2.Option): Option {
                return Option(
                    id = remote.id,
                    label = remote.label,
                    value = Value.fromRemote(remote.value),
                )
            }

            fun fromRemote(remote: CouponSpecificV3.Option): Option {
                return Option(
                    id = remote.id,
                    label = remote.label,
                    value = Value.fromRemote(remote.value),
                )
            }

            fun fromRemote(remote: CouponSpecificV5.Option): Option {
                return Option(
                    id = remote.id,
                    label = remote.label,
                    value = Value.fromRemote(remote.value),
                )
            }
        }
    }

    /**
     * Value's value may be null while its label may not; type holds the OptionType.
     */
    data class Value(
        val label: String,
        val value: String?,
        val type: OptionType,
    ) {

        companion object {
            fun fromRemote(remote: CouponSpecificV2.Value): Value {
                return Value(
                    label = remote.label,
                    value = remote.value,
                    type = remote.optionType
                )
            }

            /**
             * V3 calls getOptionType() to get the option type, where V2 and V5 read an optionType
             * property.
             */
            fun fromRemote(remote: CouponSpecificV3.Value): Value {
                return Value(
                    label = remote.label,
                    value = remote.value,
                    type = remote.getOptionType()
                )
            }

            fun fromRemote(remote: CouponSpecificV5.Value): Value {
                return Value(
                    label = remote.label,
                    value = remote.value,
                    type = remote.optionType
                )
            }
        }
    }

    /**
     * Appends up to two day strings to details, start before end, and never clears what is already
     * there. Each day is added only when consumptionDate exists and that bound converts through
     * getAsDate. For example, a start that converts plus a missing end adds exactly one entry.
     */
    override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
        orderItem.consumptionDate?.start
            ?.getAsDate()?.also { details.add(XMLText.Text(DateFormatter.dayFrom(it))) }
        // The end bound is checked separately from the start, so the end day can still be added
        // when the start was skipped.
        orderItem.consumptionDate?.end
            ?.getAsDate()?.also { details.add(XMLText.Text(DateFormatter.dayFrom(it))) }
    }

}
