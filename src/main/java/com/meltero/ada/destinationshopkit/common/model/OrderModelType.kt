/*
 * Maps order-item categories from three remote API model versions (V2, V3, V5), and from plain
 * strings, onto one shared enum so callers work with a single set of categories. The three
 * fromRemote overloads differ only in parameter type, so Kotlin picks one at compile time from the
 * argument. findItem handles string input, and order gives a sort rank.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2.ModelTypeV2
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemV3.ModelTypeV3
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemV5.ModelTypeV5

/**
 * UNKNOWN is the fallback that each fromRemote overload returns for a remote value with no branch;
 * findItem never returns it and gives null instead.
 */
enum class OrderModelType {
    ACCESSORIZE, APARTMENT, BUS, CAR_TRANSPORT, CATERING, DEFAULT, DONATION, EVENT, GIFT_CARD, HOTEL, HIKING, INSURANCE, LUGGAGE,
    PACKAGE, PACKAGE_TRAVEL, PARKING, PARKING_PAYMENT, RAILWAY, SKI_PASS, SKI_PASS_DEPOT, SKI_PASS_SHIPPING, SKI_RENTAL, SKI_SCHOOL,
    VISITORS_TAX, DEPOT, MOUNTAIN_RAILWAY, DAY_TRIP, RESERVATION, COUPON, UNKNOWN;

    companion object {
        /**
         * The else branch sends any V2 value not listed to UNKNOWN instead of failing to compile,
         * so this mapping stays valid if the V2 type gains values. This is the only overload with
         * a gift card branch.
         */
        fun fromRemote(remote: ModelTypeV2) = when (remote) {
            ModelTypeV2.accessoire -> ACCESSORIZE
            ModelTypeV2.apartment -> APARTMENT
            ModelTypeV2.bus -> BUS
            ModelTypeV2.cartransport -> CAR_TRANSPORT
            ModelTypeV2.catering -> CATERING
            ModelTypeV2.default -> DEFAULT
            ModelTypeV2.donation -> DONATION
            ModelTypeV2.event -> EVENT
            ModelTypeV2.giftcard -> GIFT_CARD
            ModelTypeV2.hotel -> HOTEL
            ModelTypeV2.hiking -> HIKING
            ModelTypeV2.insurance -> INSURANCE
            ModelTypeV2.luggage -> LUGGAGE
            ModelTypeV2.`package` -> PACKAGE
            ModelTypeV2.packagetravel -> PACKAGE_TRAVEL
            ModelTypeV2.parking -> PARKING
            ModelTypeV2.parkingPayment -> PARKING_PAYMENT
            ModelTypeV2.railway -> RAILWAY
            ModelTypeV2.skipass -> SKI_PASS
            ModelTypeV2.skipassDepot -> SKI_PASS_DEPOT
            ModelTypeV2.skipassShipping -> SKI_PASS_SHIPPING
            ModelTypeV2.skirental -> SKI_RENTAL
            ModelTypeV2.skischool -> SKI_SCHOOL
            ModelTypeV2.visitorsTax -> VISITORS_TAX
            ModelTypeV2.depot -> DEPOT
            // V2 spells these three types with a V2 suffix, while V3 and V5 use the plain names;
            // all still land on the same shared constants.
            ModelTypeV2.mountainRailwayV2 -> MOUNTAIN_RAILWAY
            ModelTypeV2.daytripV2 -> DAY_TRIP
            ModelTypeV2.reservationV2 -> RESERVATION
            ModelTypeV2.coupon -> COUPON
            else -> UNKNOWN
        }

        /**
         * Same mapping as the V2 overload but without a gift card branch; any V3 value not listed
         * falls to UNKNOWN through else.
         */
        fun fromRemote(remote: ModelTypeV3) = when (remote) {
            ModelTypeV3.accessoire -> ACCESSORIZE
            ModelTypeV3.apartment -> APARTMENT
            ModelTypeV3.bus -> BUS
            ModelTypeV3.cartransport -> CAR_TRANSPORT
            ModelTypeV3.catering -> CATERING
            ModelTypeV3.default -> DEFAULT
            ModelTypeV3.donation -> DONATION
            ModelTypeV3.event -> EVENT
            ModelTypeV3.hotel -> HOTEL
            ModelTypeV3.hiking -> HIKING
            ModelTypeV3.insurance -> INSURANCE
            ModelTypeV3.luggage -> LUGGAGE
            ModelTypeV3.`package` -> PACKAGE
            ModelTypeV3.packagetravel -> PACKAGE_TRAVEL
            ModelTypeV3.parking -> PARKING
            ModelTypeV3.parkingPayment -> PARKING_PAYMENT
            ModelTypeV3.railway -> RAILWAY
            ModelTypeV3.skipass -> SKI_PASS
            ModelTypeV3.skipassDepot -> SKI_PASS_DEPOT
            ModelTypeV3.skipassShipping -> SKI_PASS_SHIPPING
            ModelTypeV3.skirental -> SKI_RENTAL
            ModelTypeV3.skischool -> SKI_SCHOOL
            ModelTypeV3.visitorsTax -> VISITORS_TAX
            ModelTypeV3.depot -> DEPOT
            ModelTypeV3.mountainRailway -> MOUNTAIN_RAILWAY
            ModelTypeV3.daytrip -> DAY_TRIP
            ModelTypeV3.reservation -> RESERVATION
            ModelTypeV3.coupon -> COUPON
            else -> UNKNOWN
        }

        /**
         * Matches the V3 overload branch for branch; keep the two in step when a category is
         * added.
         */
        fun fromRemote(remote: ModelTypeV5) = when (remote) {
            ModelTypeV5.accessoire -> ACCESSORIZE
            ModelTypeV5.apartment -> APARTMENT
            ModelTypeV5.bus -> BUS
            ModelTypeV5.cartransport -> CAR_TRANSPORT
            ModelTypeV5.catering -> CATERING
            ModelTypeV5.default -> DEFAULT
            ModelTypeV5.donation -> DONATION
            ModelTypeV5.event -> EVENT
            ModelTypeV5.hotel -> HOTEL
            ModelTypeV5.hiking -> HIKING
            ModelTypeV5.insurance -> INSURANCE
            ModelTypeV5.luggage -> LUGGAGE
            ModelTypeV5.`package` -> PACKAGE
            ModelTypeV5.packagetravel -> PACKAGE_TRAVEL
            ModelTypeV5.parking -> PARKING
            ModelTypeV5.parkingPayment -> PARKING_PAYMENT
            ModelTypeV5.railway -> RAILWAY
            ModelTypeV5.skipass -> SKI_PASS
            ModelTypeV5.skipassDepot -> SKI_PASS_DEPOT
            ModelTypeV5.skipassShipping -> SKI_PASS_SHIPPING
            ModelTypeV5.skirental -> SKI_RENTAL
            ModelTypeV5.skischool -> SKI_SCHOOL
            ModelTypeV5.visitorsTax -> VISITORS_TAX
            ModelTypeV5.depot -> DEPOT
            ModelTypeV5.mountainRailway -> MOUNTAIN_RAILWAY
            ModelTypeV5.daytrip -> DAY_TRIP
            ModelTypeV5.reservation -> RESERVATION
            ModelTypeV5.coupon -> COUPON
            else -> UNKNOWN
        }

        /**
         * Lowercases the name first, so matching ignores case: "ParkingPayment" becomes
         * "parkingpayment" and gives PARKING_PAYMENT, and "SkiPass-Depot" becomes "skipass-depot"
         * and gives SKI_PASS_DEPOT. Several types also accept hyphenated or v2-suffixed spellings.
         * Unlike fromRemote, an unrecognized name such as "ski_pass" or "unknown" returns null, so
         * the result type is nullable and callers must handle the missing case.
         */
        fun findItem(name: String) = when (name.lowercase()) {
            "accessoire" -> ACCESSORIZE
            "apartment" -> APARTMENT
            "bus" -> BUS
            "cartransport" -> CAR_TRANSPORT
            "catering" -> CATERING
            "default" -> DEFAULT
            "donation" -> DONATION
            "event" -> EVENT
            "giftcard" -> GIFT_CARD
            "hotel" -> HOTEL
            "hiking" -> HIKING
            "insurance" -> INSURANCE
            "luggage" -> LUGGAGE
            "package" -> PACKAGE
            "packagetravel" -> PACKAGE_TRAVEL
            "parking" -> PARKING
            "parkingpayment" -> PARKING_PAYMENT
            "railway" -> RAILWAY
            "skipass" -> SKI_PASS
            "skipassdepot", "skipass-depot" -> SKI_PASS_DEPOT
            "skipassshipping", "skipass-shipping" -> SKI_PASS_SHIPPING
            "skirental" -> SKI_RENTAL
            "skischool" -> SKI_SCHOOL
            "visitors-tax", "visitorstax" -> VISITORS_TAX
            "depot" -> DEPOT
            "mountain-railway", "mountainrailway", "mountain-railwayv2", "mountainrailwayv2" -> MOUNTAIN_RAILWAY
            "daytripv2", "daytrip" -> DAY_TRIP
            "parking-payment" -> PARKING_PAYMENT
            "reservation", "reservationv2" -> RESERVATION
            "coupon" -> COUPON
            else -> null
        }
    }

    /**
     * Sort rank for item types: MOUNTAIN_RAILWAY is 0, RESERVATION is 1 and every other type is 2.
     * Sorting ascending by this value puts mountain railway items first, then reservations, then
     * the rest, which keep their relative order under a stable sort such as sortedBy.
     */
    val order: Int
        get() = when (this) {
            MOUNTAIN_RAILWAY -> 0
            RESERVATION -> 1
            else -> 2
        }
}
