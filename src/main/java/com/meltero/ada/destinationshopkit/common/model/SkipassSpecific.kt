/*
 * Holds the skipass part of an order item: region, duration display model and reduction, each
 * nullable. The companion maps the V2, V3 and V5 customer API models into it. Android Resources
 * are needed only to build the duration display model. addToCheckoutDetails later appends summary
 * lines from the region, the duration and the order item's consumption dates. The reduction is
 * carried but never shown there.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.content.res.Resources

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.customer.v2.model.SkipassSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.SkipassSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.SkipassSpecificV5
import com.meltero.ada.destinationshopkit.skipass.v2.models.DurationV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.DurationV3

data class SkipassSpecific(
  val region: Region?,
  val duration: DurationUiModel?,
  val reduction: OrderItemTypeSpecific.Reduction?,
) : OrderItemTypeSpecific() {
  /**
   * Copies id and name unchanged from each API version's region, and both stay non-null.
   */
  data class Region(
    val id: String,
    val name: String,
  ) {
    companion object {
      fun fromRemote(remote: SkipassSpecificV2.Region) =
        Region(
          id = remote.id,
          name = remote.name,
        )

      fun fromRemote(remote: SkipassSpecificV3.Region) =
        Region(
          id = remote.id,
          name = remote.name,
        )

      fun fromRemote(remote: SkipassSpecificV5.Region) =
        Region(
          id = remote.id,
          name = remote.name,
        )
    }
  }

  /**
   * Appends up to four lines in a fixed order (region name, readable duration, start day, end day)
   * and skips each missing value. Unlike the ski-school variant, days come only from the
   * consumption date, with no stored range to fall back on.
   */
  override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
    region?.name?.let { details.add(XMLText.Text(it)) }
    duration?.humanReadableValue?.let { details.add(XMLText.Text(it)) }
    orderItem.consumptionDate?.start?.asDate?.let { details.add(XMLText.Text(DateFormatter.dayFrom(it))) }
    orderItem.consumptionDate?.end?.asDate?.let { details.add(XMLText.Text(DateFormatter.dayFrom(it))) }
  }

  companion object {
    /**
     * A missing region, duration or reduction in the remote model stays null rather than failing.
     * Only a present duration uses resources.
     */
    fun fromRemote(
      remote: SkipassSpecificV2,
      resources: Resources,
    ): SkipassSpecific {
      return SkipassSpecific(
        region = remote.region?.run { Region.fromRemote(this) },
        duration = remote.duration?.run {
          // Wrap the raw duration value in a duration model with an empty label
          DurationUiModel.fromRemote(
            duration = DurationV2(value = this, label = ""),
            resources = resources,
          )
        },
        reduction = remote.reduction?.run { OrderItemTypeSpecific.Reduction.fromRemote(this) },
      )
    }

    fun fromRemote(
      remote: SkipassSpecificV3,
      resources: Resources,
    ): SkipassSpecific {
      return SkipassSpecific(
        region = remote.region?.run { Region.fromRemote(this) },
        duration = remote.duration?.run {
          // Wrap the raw duration value in a duration model with an empty label
          DurationUiModel.fromRemote(
            duration = DurationV3(value = this, label = ""),
            resources = resources,
          )
        },
        reduction = remote.reduction?.run { OrderItemTypeSpecific.Reduction.fromRemote(this) },
      )
    }

    /**
     * V5 reuses the DurationV3 wrapper, so V3 and V5 durations go through the same DurationUiModel
     * conversion.
     */
    fun fromRemote(
      remote: SkipassSpecificV5,
      resources: Resources,
    ): SkipassSpecific {
      return SkipassSpecific(
        region = remote.region?.run { Region.fromRemote(this) },
        duration = remote.duration?.run {
          // Wrap the raw duration value in a duration model with an empty label
          DurationUiModel.fromRemote(
            duration = DurationV3(value = this, label = ""),
            resources = resources,
          )
        },
        reduction = remote.reduction?.run { OrderItemTypeSpecific.Reduction.fromRemote(this) },
      )
    }
  }
}
