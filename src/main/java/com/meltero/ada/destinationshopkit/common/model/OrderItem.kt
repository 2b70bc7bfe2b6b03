/*
 * An order line item that merges three remote response versions into one model and answers
 * questions about its use: when it may be consumed, when it expires, whether it may be added
 * automatically and which region it belongs to. The fromRemote factories map each remote shape; V2
 * and V3 carry at most one permission and person, wrapped as one-item lists, and never a validity.
 * The getters expose only the first permission and person, so consumptionDate,
 * isValidForAutoAdding and getExpirationDate all read that first entry.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.content.res.Resources
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemV3
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemV5
import java.util.Calendar
import java.util.Date

data class OrderItem(
    val orderItemId: String,
    val type: OrderModelType,
    val name: String,
    val details: String?,
    val price: Price,
    val quantities: Quantities,
    val option: Option,
    private val permissions: List<PermissionInfo>?,
    val validity: TicketValidity?,
    private val persons: List<Person>?,
    val typeSpecific: OrderItemTypeSpecific?,
    val contentId: String?
) {

    /**
     * The ticket validity wins; otherwise the first permission's consumption date is used, which
     * is always the case for V2 and V3 items since their validity is null.
     */
    val consumptionDate
        get() = validity ?: permission?.consumptionDate

    /**
     * Any refunded or cancelled quantity rejects the item, so one cancelled unit fails it even if
     * others remain.
     */
    fun isValidForAutoAdding(region: Region?): Boolean {
        if(quantities.refunded != 0) return false
        if(quantities.cancelled != 0) return false
        // A missing permission makes both checks true, so an item without permissions is rejected.
        if(permission?.mediaId.isNullOrBlank() && permission?.externalPermissionId.isNullOrBlank())return false
        if( region == null ) return false
        return true
    }

    val permission: PermissionInfo?
        get() = permissions?.firstOrNull()

    val personData: Person?
        get() = persons?.firstOrNull()

    suspend fun findRegion(regionRepository: RegionRepository): Region? {
        // Only skipass items with a region id reach the repository; every other item returns null
        // without a lookup.
        val belberoRegionId = (typeSpecific as? SkipassSpecific)?.region?.id ?: return null
        return regionRepository.getRegionByBelberoRegionId(belberoRegionId)
    }

    fun getExpirationDate(order: Order): Calendar {
        val calendarStart = Calendar.getInstance()
        // The start falls back from the consumption start to the order date to the current time.
        val startDate = consumptionDate?.start?.asDate ?: order.orderDate ?: Date()
        calendarStart.time = startDate

        val calendarCurrent = Calendar.getInstance()
        // Without an end date the item expires two years after its start
        val currentDate = consumptionDate?.end?.asDate ?: calendarStart.run {
            // This mutates calendarStart, which is safe because its start time is not needed
            // afterwards; a start on day D of year Y yields day D of year Y+2.
            add(Calendar.YEAR, 2)
            time
        }
        calendarCurrent.time = currentDate
        // Only the end is returned; the start matters only for the two-year fallback.
        return calendarCurrent
    }

    companion object {
        fun fromRemote(remote: OrderItemV2, resources: Resources) = OrderItem(
            orderItemId = remote.orderItemId.toString(),
            type = OrderModelType.fromRemote(remote.type),
            name = remote.name,
            details = remote.details,
            price = remote.price,
            quantities = Quantities.fromRemote(remote.quantities),
            option = Option.fromRemote(remote.options),
            permissions = remote.permission?.let { listOf(PermissionInfo.fromRemote(it)) },
            persons = remote.personData?.let { listOf(Person.fromRemote(it)) },
            typeSpecific = remote.typeSpecific?.let { OrderItemTypeSpecific.fromRemote(it, resources) },
            validity = null,
            contentId = remote.contentId
        )

        fun fromRemote(remote: OrderItemV3, resources: Resources) = OrderItem(
            orderItemId = remote.orderItemId,
            type = OrderModelType.fromRemote(remote.type),
            name = remote.name,
            details = remote.details,
            price = remote.price,
            quantities = Quantities.fromRemote(remote.quantities),
            option = Option.fromRemote(remote.options),
            permissions = remote.permission?.let { listOf(PermissionInfo.fromRemote(it)) },
            persons = remote.personData?.let { listOf(Person.fromRemote(it)) },
            typeSpecific = remote.typeSpecific?.let { OrderItemTypeSpecific.fromRemote(it, resources) },
            validity = null,
            contentId = remote.contentId
        )

        /**
         * Unlike the older versions, all permissions and persons are kept, each person taken from
         * its personalization, and the validity is mapped when present.
         */
        fun fromRemote(remote: OrderItemV5, resources: Resources) = OrderItem(
            orderItemId = remote.itemId,
            type = OrderModelType.fromRemote(remote.type),
            name = remote.name,
            details = remote.details,
            price = remote.price,
            quantities = Quantities.fromRemote(remote.quantities),
            option = Option.fromRemote(remote.options),
            permissions = remote.permissions?.map { PermissionInfo.fromRemote(it) },
            persons = remote.personData?.map { Person.fromRemote(it.personalization) },
            typeSpecific = remote.typeSpecific?.let { OrderItemTypeSpecific.fromRemote(it, resources) },
            validity = remote.validity?.let { TicketValidity.fromRemote(it) },
            contentId = remote.contentId
        )
    }
}
