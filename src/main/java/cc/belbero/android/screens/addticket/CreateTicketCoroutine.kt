/*
 * Creates a ticket on the server for the current user, stores the returned ticket and its skiing
 * days, skiing events and ticket graphs in the local database, and then posts a success navigation
 * event. The navigation event carries the new ticket id and an automatically chosen skiing day. If
 * an order item is being processed, the new ticket id is recorded against it before anything is
 * saved locally. Failures end in one of four catch branches, picked by exception type, and each
 * branch ends by refreshing the loading state.
 */
package cc.belbero.android.screens.addticket

import cc.belbero.models.common.TicketTypeEnum
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.networking.MagicApiException
import cc.belbero.skilinekit.networking.data.CreateTicketResponseException
import cc.belbero.skilinekit.sync.Sync
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasAddedEvent
import timber.log.Timber

internal suspend fun AddTicketDelegate.createTicketCoroutine(
    ticketNumber: String,
    providedTicketData: AddTicketViewModel.ProvidedTicketData?,
    ticketType: TicketTypeEnum?
) {
    try {
        // When the repository holds no current user, the main user stored in the database is used
        // instead. A missing user or token throws, and the generic catch branch reports it through
        // errorEvent.
        val user = userRepository.currentUser.value ?: appDatabase.userEntityDao().mainUserEntity()
        ?: throw IllegalStateException("Current user null!")

        val token = user.authToken?.value
            ?: throw IllegalStateException("Current user doesn't provide token!")
        // forceTicketCreation is true when an order item is present and null otherwise, never false.
        val createTicketResponse = resolve(
            magicTicketWebservice.createTicket(
                ticketNumber = ticketNumber,
                resortId = providedTicketData?.resortId,
                ticketType = ticketType,
                date = providedTicketData?.date,
                zip = providedTicketData?.zip,
                termsAccepted = providedTicketData?.acceptedTerms,
                contractIds = providedTicketData?.contractIds,
                wifiCode = providedTicketData?.wifiCode,
                authToken = token,
                forceTicketCreation = currentOrderItem?.let { true }
            )
        )

        // The order item is linked to the server ticket id only when an order item exists.
        currentOrderItem?.let {
            ordersRepository.storeOrderItemBelberoTicketId(
                it.orderItemId, createTicketResponse.ticket.id
            )
        }

        updateLoadingState()
        val ticketEntity = TicketEntity().also {
            it.mapFrom(createTicketResponse.ticket, createTicketResponse.ticketGraphs)

            it.markAsSuccessfullyAutorefreshed()
            it.markAddedToAppIfNeeded()

            // ticketEntity.id is read later for the success navigation, so the entity must be
            // persisted here.
            appDatabase.ticketEntityDao().insertOrUpdate(it)
        }

        val skiingDayEntities = createTicketResponse.ticketGraphs.map {
            SkiingDayEntity().apply {
                mapFrom(it.skiingDay, user.id)
            }
        }
        // The merge is scoped by a filter built from this ticket.
        appDatabase.skiingDayEntityDao().merge(user.id, skiingDayEntities, TicketSkiingDaysFilter(ticketEntity))

        // Insert ticketGraph-related relations
        val skiingEventDao = Sync.current.appDatabase.skiingEventEntityDao()
        createTicketResponse.ticketGraphs.forEach { graph ->
            skiingEventDao.merge(
                graph.skiingDay.skiingEvents.map { skiingEvent ->
                    (skiingEventDao.findByIdAsObject(skiingEvent.id) ?: SkiingEventEntity()).apply {
                        mapFrom(skiingEvent)
                        // This is assigned after mapFrom, so the row keeps the graph's skiing day
                        // id whatever the mapping sets.
                        skiingDayId = graph.skiingDay.id
                    }
                },
                SkiingEventsFilter(ticketGraph = graph, user = user)
            )
        }

        val ticketGraphDao = Sync.current.appDatabase.ticketGraphEntityDao()
        ticketGraphDao.merge(
            createTicketResponse.ticketGraphs.map { graph ->
                (ticketGraphDao.findByIdAsObject(graph.skiingDay.id) ?: TicketGraphEntity()).apply {
                    mapFrom(graph)
                }
            },
            TicketGraphsFilter(skiingDays = skiingDayEntities, user = user)
        )

        // <Autoselect skiing day>
        val skiingDays = skiingDayEntities
            .filter {
                // A day qualifies when either its resort id or its input resort id equals the
                // provided one. Without provided data, both sides compare against null.
                it.resortId == providedTicketData?.resortId ||
                    it.inputResortId == providedTicketData?.resortId
            }

        // A day whose date equals the provided date is preferred.
        var selectedSkiDay = skiingDays.firstOrNull {
            it.date == providedTicketData?.date
        }

        // Otherwise the latest date wins. For example, days dated D1, D3 and D2 (D1 < D2 < D3)
        // select D3. With no qualifying days, skiingDayId stays null.
        if (selectedSkiDay == null) {
            selectedSkiDay = skiingDays.firstOrNull()
            skiingDays.drop(1).forEach {
                if (selectedSkiDay!!.date!! < it.date!!) selectedSkiDay = it
            }
        }
        // </Autoselect skiing day>

        eventBus.emitEvent(SkiPassWasAddedEvent)
        navigationEvent.postValue(
            SingleEvent(
                AddTicketViewModel.NavigationEvent.Success(
                    ticketId = ticketEntity.id, skiingDayId = selectedSkiDay?.id
                )
            )
        )
    } catch (e: MagicApiException) {
        // API errors are handed to handleMagicApiError, and the skip button stays unchanged.
        handleMagicApiError(e)
        updateLoadingState()
    } catch (e: CreateTicketResponseException.TicketInvalidUserData) {
        Timber.e(e)
        enableSkipButton()
        showInvalidUserDataErrorMessage()
        updateLoadingState()
    } catch (e: CreateTicketResponseException.Unkown) {
        Timber.e(e)
        enableSkipButton()
        showCreateTicketErrorMessage()
        updateLoadingState()
    } catch (e: Exception) {
        Timber.e(e)
        enableSkipButton()

        updateLoadingState()

        // Only on the ticket-number step is the add-ticket form shown again.
        when (state.value?.currentStep?.value) {
            AddTicketViewModel.WizardStep.TICKET_NUMBER -> {
                state.value?.addTicketHidden?.postValue(false)
            }
            else -> {}
        }
        errorEvent.postValue(SingleEvent(e))
    }
}
