/*
 * Offers the ticket operations of MagicTicketApi as methods returning Result. Each method builds a
 * request body or a set of query values from its arguments plus the apiKey held since
 * construction. It gets a Call from the Retrofit service that magicCaller created once and hands
 * it to magicCaller.execute. Body-based requests also carry the default locale's language code,
 * and the search methods default to MaxPaging(). Only createTicket post-processes the response,
 * running it through CreateTicketAutoMagicResponse's error check before returning.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.api.ticket.DeleteManualLiftRidesResponse
import cc.belbero.api.ticket.FindManualLiftRequest
import cc.belbero.api.ticket.FindManualLiftsResponse
import cc.belbero.api.ticket.GetManualLiftRidesRequest
import cc.belbero.api.ticket.ManualLiftRideRequest
import cc.belbero.api.ticket.ManualLiftRidesResponse
import cc.belbero.api.util.MaxPaging
import cc.belbero.models.common.Paging
import cc.belbero.models.common.TicketTypeEnum
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.flatMap
import cc.belbero.skilinekit.networking.data.CreateTicketAutoMagicRequest
import cc.belbero.skilinekit.networking.data.CreateTicketAutoMagicResponse
import cc.belbero.skilinekit.networking.data.CreateTicketResponse
import cc.belbero.skilinekit.networking.data.FindSkiingdayIdsRequest
import cc.belbero.skilinekit.networking.data.FindSkiingdayIdsResponse
import cc.belbero.skilinekit.networking.data.FindTicketGraphsRequest
import cc.belbero.skilinekit.networking.data.FindTicketGraphsResponse
import cc.belbero.skilinekit.networking.data.GetContractResponse
import cc.belbero.skilinekit.networking.data.GetSkiDayForBelberoCodeResponse
import java.util.Date
import java.util.Locale

class MagicTicketWebservice(
    private val magicCaller: MagicCaller,
    private val apiKey: String,
) {
    private val webservice: MagicTicketApi = magicCaller.createService(MagicTicketApi::class.java)

    /**
     * userId goes in the body next to authToken, and paging falls back to MaxPaging() when
     * omitted.
     */
    fun findSkiingdayIds(
        userId: String,
        authToken: String,
        paging: Paging = MaxPaging(),
    ): Result<FindSkiingdayIdsResponse> {
        val request = FindSkiingdayIdsRequest(
            apiKey = apiKey,
            authToken = authToken,
            locale = Locale.getDefault().language,
            paging = paging,
            userId = userId,
        )
        val result = webservice.findSkiingdayIds(request)
        return magicCaller.execute(result)
    }

    /**
     * Returns all skiing day and ticket graphs for the user and season.
     */
    fun findTicketGraphs(
        userId: String,
        season: Int?,
        authToken: String,
        paging: Paging = MaxPaging(),
    ): Result<FindTicketGraphsResponse> {
        // This is a season-wide search: skiingDayId and ticketId are forced to null, so only
        // userId and season narrow the result, and season may itself be null.
        val request = FindTicketGraphsRequest(
            apiKey = apiKey,
            authToken = authToken,
            locale = Locale.getDefault().language,
            paging = paging,
            userId = userId,
            skiingDayId = null,
            ticketId = null,
            season = season
        )
        val result = webservice.findTicketGraphs(request)
        return magicCaller.execute(result)
    }


    /* Returns the ticket graph for the skiing day or ticket id*/
    fun findTicketGraphs(
        userId: String,
        skiingDayId: Long?,
        ticketId: Long?,
        authToken: String,
        paging: Paging = MaxPaging(),
    ): Result<FindTicketGraphsResponse> {
        // Mirrors the season overload but forces season to null. authToken has no default, so this
        // overload needs four positional arguments. A three-argument call such as (userId, null,
        // token) therefore binds to the season overload.
        val request = FindTicketGraphsRequest(
            apiKey = apiKey,
            authToken = authToken,
            locale = Locale.getDefault().language,
            paging = paging,
            userId = userId,
            skiingDayId = skiingDayId,
            ticketId = ticketId,
            season = null
        )
        val result = webservice.findTicketGraphs(request)
        return magicCaller.execute(result)
    }

    /**
     * termsAccepted fills the request's terms field. The nullable parameters, and
     * forceTicketCreation with its null default, are passed through as given.
     */
    fun createTicket(
        ticketNumber: String,
        resortId: Int?,
        ticketType: TicketTypeEnum?,
        date: Date?,
        zip: String?,
        termsAccepted: Boolean?,
        contractIds: List<String>?,
        wifiCode: String?,
        authToken: String,
        forceTicketCreation: Boolean? = null,
    ): Result<CreateTicketResponse> {
        val request = CreateTicketAutoMagicRequest(
            apiKey = apiKey,
            authToken = authToken,
            locale = Locale.getDefault().language,
            ticketNumber = ticketNumber,
            resortId = resortId,
            ticketType = ticketType,
            date = date,
            zip = zip,
            terms = termsAccepted,
            contractIds = contractIds,
            wifiCode = wifiCode,
            forceTicketCreation = forceTicketCreation,
        )
        val result = webservice.createTicket(request)
        // magicCaller.execute yields Result<CreateTicketAutoMagicResponse>. flatMap passes the
        // response to checkCreateTicketMagicApiError, and the Result typed CreateTicketResponse
        // that this check returns is what callers receive.
        return magicCaller.execute(result).flatMap { CreateTicketAutoMagicResponse.checkCreateTicketMagicApiError(it) }
    }

    fun checkResortContracts(
        resortIds: Collection<Int>,
        authToken: String
    ): Result<GetContractResponse> {
        // includeSigned is left at its interface default, so only false is ever sent from here.
        val call = webservice.checkResortContracts(resortIds, apiKey, authToken)
        return magicCaller.execute(call)
    }

    fun findManualLifts(
        findManualLiftRequest: FindManualLiftRequest
    ): Result<FindManualLiftsResponse> {
        // Only resortId is read from the request object, and no apiKey or authToken is sent.
        val call = webservice.findManualLifts(findManualLiftRequest.resortId)
        return magicCaller.execute(call)
    }

    fun getManualLiftRides(
        getManualLiftRidesRequest: GetManualLiftRidesRequest
    ): Result<ManualLiftRidesResponse> {
        // Only skiingdayId is forwarded, and the call carries no credentials.
        val call = webservice.getManualLiftRides(getManualLiftRidesRequest.skiingdayId)
        return magicCaller.execute(call)
    }

    fun addManualLiftRide(
        manualLiftRideRequest: ManualLiftRideRequest
    ): Result<ManualLiftRidesResponse> {
        // Destructuring is positional, so it depends on ManualLiftRideRequest declaring
        // skiingdayId, liftId and authToken as its first three properties, in that order.
        val (skiingdayId, liftId, authToken) = manualLiftRideRequest
        val call = webservice.addManualLiftRide(skiingdayId, liftId, authToken, apiKey)
        return magicCaller.execute(call)
    }

    fun deleteManualLiftRide(
        manualLiftRideRequest: ManualLiftRideRequest
    ): Result<DeleteManualLiftRidesResponse> {
        // Uses the same positional destructuring as addManualLiftRide; the interface sends liftId
        // under the query name id.
        val (skiingdayId, liftId, authToken) = manualLiftRideRequest
        val call = webservice.deleteManualLiftRide(skiingdayId, liftId, authToken, apiKey)
        return magicCaller.execute(call)
    }

    fun getSkiingDayForBelberoCode(
        belberoCode: String,
        authToken: String,
    ): Result<GetSkiDayForBelberoCodeResponse> {
        // Arguments follow the interface order: code, then authToken, then apiKey.
        val call = webservice.getSkiingDayForBelberoCode(belberoCode, authToken, apiKey)
        return magicCaller.execute(call)
    }

    companion object {
        private const val ID_CONTRACT_INPUT = "contractInput"
        private const val ID_CONTRACT_HIDE = "contractHide"
        private const val ID_CONTRACT_INFO = "contractInfo"
        private const val ID_CONTRACT_OPTIONAL_INPUT = "contractOptionalInput"
        private const val ID_CONTRACT_OPTIONAL_HIDE = "contractOptionalHide"
        private const val ID_CONTRACT_OPTIONAL_INFO = "contractOptionalInfo"
    }
}
