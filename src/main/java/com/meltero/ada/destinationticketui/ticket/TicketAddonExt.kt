/*
 * Extensions that decide what an addon row shows and does: whether it is required, its action
 * label, icon, title, price description and click action. The VbahnPickerPriorityBoarding kind
 * gets run-specific texts and icons and opens the connection picker through the request listener.
 * Every other kind gets generic pricing text and a plain add-on request. Wallet edits of a
 * MountainRailwayTicketConfiguration suppress the action text and fall back to stored run
 * descriptions.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.formattedTime
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TicketAddon
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.TransportRouteDeciderAndCombiner
import com.meltero.ada.destinationshopkit.transport.connectionRequestAdjustedDate
import com.meltero.ada.destinationticketui.transportVBahnPicker.TransportVBahnConnectionPickerActivity
import com.meltero.ada.destinationticketui.transportVBahnPicker.VBahnPickerConfiguration
import java.text.DecimalFormat
import java.util.Date

/**
 * Required when the addon itself is flagged, or whenever addonsAreComplete on the ticket returns
 * any non-null value.
 */
public fun TicketAddon.isRequired(ticket: AddonCapable): Boolean
  = isRequired || ticket.addonsAreComplete() != null

/**
 * Checked in order: any price hides the action, then a wallet edit hides it, and only after that
 * does the required state pick Set over Add.
 */
public fun TicketAddon.actionText(ticket: AddonCapable, hasPrice: Boolean): XMLText? =
  when {
    hasPrice -> null
    (ticket as? MountainRailwayTicketConfiguration)?.isWalletEdit == true -> null
    isRequired(ticket) -> XMLText.Resource(R.string.Set)
    else -> XMLText.Resource(R.string.Add)
  }

/**
 * Picks the outward or return run icon for picker addons; every other addon kind shows the seat
 * icon.
 */
val TicketAddon.icon: Int
  get() {
    val addon = this.addon
    return when (addon) {
      is TicketAddon.Addon.VbahnPickerPriorityBoarding -> {
        if (addon.outward) {
          R.drawable.ic_outward_run
        } else {
          R.drawable.ic_return_run
        }
      }
      else -> R.drawable.ic_seat
    }
  }

/**
 * Uses the same wallet-edit test as actionText, so wallet edits hide the delete control as well as
 * the action text.
 */
fun hideDelete(ticket: AddonCapable): Boolean {
  return (ticket as? MountainRailwayTicketConfiguration)?.isWalletEdit == true
}

/**
 * All other addon kinds share the Priority_Boarding title.
 */
val TicketAddon.title: XMLText
  get() {
    val addon = this.addon
    return when(addon) {
      is TicketAddon.Addon.VbahnPickerPriorityBoarding -> {
        if (addon.outward) {
          XMLText.Resource(R.string.Outward_Run)
        } else {
          XMLText.Resource(R.string.Return_Run)
        }
      }
      else -> XMLText.Resource(R.string.Priority_Boarding)
    }
  }

/**
 * Builds the secondary text of an addon row, returning null when there is nothing to show.
 */
fun TicketAddon.descriptionText(
  prices: List<Price>,
  currencyFormatter: DecimalFormat,
  ticket: AddonCapable,
  transportRepository: TransportRepository
): XMLText? {
  // The number of distinct values picks the layout below: one repeated value is shown with a
  // count, and differing values are shown as a single total.
  val uniquePrices = prices.map { it.value }.distinct()
  val addon = this.addon

  val text = when (addon) {
    is TicketAddon.Addon.VbahnPickerPriorityBoarding -> {
      // The run block returns from the whole function, so without a PriorityBoardingConfiguration
      // nothing below runs, and non-wallet tickets get null.
      val config = ticket.addonTicketConfiguration(this) as? PriorityBoardingConfiguration
        ?: run {
          // Without a boarding configuration, wallet edits fall back to their stored run descriptions
          if (ticket is MountainRailwayTicketConfiguration) {
            val descriptions = ticket.walletTicketAddonDescriptions
            return if (descriptions != null) {
              if (addon.outward) {
                XMLText.Text(text = descriptions.outward)
              } else {
                XMLText.Text(text = descriptions.`return`)
              }
            } else {
              null
            }
          }
          return null
        }

      // A missing price, no connection with that id, or a connection with no departure time each
      // end with null rather than partial text.
      val price = prices.firstOrNull() ?: return null
      val connection = transportRepository.connections.firstOrNull { it.id == config.outwardRun }
      val departureTime = connection?.departureTime?.formattedTime ?: return null
      // The station pair decides between the V_Bahn and Trad route labels.
      val description = if (TransportRouteDeciderAndCombiner.containsEigergletscherId(
          connection.departureStationId,
          connection.arrivalStationId
        )
      ) {
        XMLText.Resource(R.string.V_Bahn)
      } else {
        XMLText.Resource(R.string.Trad)
      }
      val priceText = XMLText.Text(text = "${price.currency} ${currencyFormatter.format(price.value)}")

      // Joins the price, a bullet, the route label, the at resource and the departure time with
      // single spaces.
      XMLText.Multiple(
        texts = listOf(
          priceText,
          XMLText.Text(text = "•"),
          description,
          XMLText.Resource(R.string.at),
          XMLText.Text(text = departureTime)
        ),
        separator = " "
      )
    }
    else -> {
      // Example: three prices of value 10 form one distinct value and render as 3 × currency
      // followed by the formatted 10.
      if (uniquePrices.size == 1) {
        val price = prices.first()
        val priceText = "${price.currency} ${currencyFormatter.format(price.value)}"
        XMLText.Text(text = "${prices.size} × $priceText")
      } else if (uniquePrices.size > 1) {
        val price = prices.first()
        val priceText = "${price.currency} ${currencyFormatter.format(prices.map { it.value }.sum())}"
        XMLText.Text(text = priceText)
      } else {
        null
      }
    }
  }
  return text
}

/**
 * Returns a closure instead of acting at once. Nothing is requested until the closure is invoked,
 * and a null listener makes it a no-op.
 */
internal fun TicketAddon.ticketAction(
  requestListener: TicketViewModel.TicketPropertyRequestListener?,
  ticket: AddonCapable
): () -> Unit {
  val addon = this.addon
  // Stored run descriptions apply only to picker addons on a MountainRailwayTicketConfiguration.
  // Otherwise every run time and station below is null.
  val description = when (addon) {
    is TicketAddon.Addon.VbahnPickerPriorityBoarding -> {
      ticket as? MountainRailwayTicketConfiguration
    }
    else -> null
  }?.walletTicketAddonDescriptions

  return when (addon) {
    is TicketAddon.Addon.VbahnPickerPriorityBoarding -> {
      // The current run always comes first. Outward runs pair it with the outward time and start
      // station, downhill runs pair it with the return time and destination station, and the
      // opposite run takes the other pair.
      val runType = if (addon.outward) {
        TransportVBahnConnectionPickerActivity.Companion.RunType.OutwardRun(
          TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo(
            routeId = addon.currentRunId,
            runTime = description?.outwardRunTime,
            stationId = description?.outwardFromStation
          ),
          TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo(
            routeId = addon.oppositeRunId,
            runTime = description?.returnRunTime,
            stationId = description?.returnToStation
          )
        )
      } else {
        TransportVBahnConnectionPickerActivity.Companion.RunType.DownhillRun(
          TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo(
            routeId = addon.currentRunId,
            runTime = description?.returnRunTime,
            stationId = description?.returnToStation
          ),
          TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo(
            routeId = addon.oppositeRunId,
            runTime = description?.outwardRunTime,
            stationId = description?.outwardFromStation
          )
        )
      }

      // The default route follows viaLauterbrunnen and the direction, while the fast option is
      // always the Grindelwald fast variant for the same direction.
      val defaultChoice = if (addon.routeIdentifier.viaLauterbrunnen) {
        if (addon.outward) {
          VBahnPickerConfiguration.OutwardViaLauterBrunnen
        } else {
          VBahnPickerConfiguration.DownhillViaLauterBrunnen
        }
      } else {
        if (addon.outward) {
          VBahnPickerConfiguration.OutwardViaGrindelwaldTraditional
        } else {
          VBahnPickerConfiguration.DownhillViaGrindelwaldTraditional
        }
      }
      val fast = if (addon.outward) VBahnPickerConfiguration.OutwardViaGrindelwaldFast else VBahnPickerConfiguration.DownhillViaGrindelwaldFast
      val followRunFlow = addon.routeIdentifier.selected
      // Without an outward date, the picker opens at the current time and receives no peak date.
      val runDate = addon.outwardDate?.connectionRequestAdjustedDate() ?: Date()
      val runDatePeak = addon.outwardDate?.connectionRequestAdjustedDate()
      val configuration = VBahnPickerConfiguration(followRunFlow, fast, defaultChoice, "second", runDate, runDatePeak)
      val request: () -> Unit = { requestListener?.requestVbahnAddOn(ticket, this, runType, configuration) }
      request
    }
    else -> { { requestListener?.requestAddOn(ticket, this) } }
  }
}
