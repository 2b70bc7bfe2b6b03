/*
 * Builds, for each user who has active guest cards, a list of guest card variants with prices and
 * a state taken from ski pass offers, then marks one card per user as selected where none is.
 * invoke collects each user's card options and a SkipassPerson per such user, requests offers for
 * the region, day and duration, matches every card option of the offer's traveller against the
 * offer's variants, and finally calls preselectGuestCard on the result it is building. The five
 * constructor values travel through a Parcel, and writeToParcel and the private Parcel constructor
 * must keep the same field order.
 */
package com.meltero.ada.destinationshopkit.useCases

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import com.meltero.ada.destinationuser.repository.UserRepository

/**
 * UseCase to get ski pass guest cards.
 *
 * @param regionId The region ID.
 * @param day The day.
 * @param durationValue The duration value.
 * @param selectedId The selected ID.
 * @param ignorePreselectUserId The ID of the user to ignore preselection for.
 */
class GetSkipassGuestCardsUseCase(
    private val regionId: String,
    private val day: String,
    private val durationValue: String,
    private val selectedId: String?,
    private val ignorePreselectUserId: String?
) : GetGuestCardUseCase<GetSkipassGuestCardsUseCase.SkiPassGuestCardDependencyProvider> {

    /**
     * The dependency provider for the use case.
     *
     * @property userRepository The user repository.
     * @property personalisationRepository The personalisation repository.
     * @property skipassRepository The ski pass repository.
     */
    data class SkiPassGuestCardDependencyProvider(
        val userRepository: UserRepository,
        val personalisationRepository: PersonalisationRepository,
        val skipassRepository: SkipassRepository
    )

    /**
     * Any exception thrown while collecting cards, requesting offers or building variants is
     * returned as Result.Failure rather than thrown.
     */
    override suspend operator fun invoke(dependencyProvider: SkiPassGuestCardDependencyProvider): Result<Map<String, Collection<TicketGuestCardVariant>>> {
        return try {
            val users = dependencyProvider.userRepository.allUsers

            val skiPasses = mutableListOf<SkipassPerson>()
            // Keyed by user id; later looked up by each offer's validForTraveller, so offers for
            // users absent here produce no entries.
            val guestCards = mutableMapOf<String, List<OptionObject>>()

            users.forEach { user ->
                dependencyProvider.personalisationRepository.getActiveGuestCards(user.id)?.let {
                    // Users whose call returns null or an empty list are neither sent in the offer
                    // request nor present in the result.
                    if (it.isNotEmpty()) {
                        guestCards[user.id] = it
                        // Only the id and the birthday as a date are filled; the other four fields
                        // are passed as null.
                        skiPasses.add(
                            SkipassPerson(
                                user.id,
                                user.birthday?.asDate,
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    }
                }
            }

            val result = mutableMapOf<String, MutableList<TicketGuestCardVariant>>()

            // resolve() unwraps the offers; anything it throws is turned into Result.Failure by
            // the catch below.
            val offers = dependencyProvider.skipassRepository.requestSkipassOffers(
                regionId,
                day,
                durationValue,
                skiPasses
            ).resolve()

            // Offers whose validForTraveller is null or blank are skipped.
            offers.forEach { offer ->
                offer.validForTraveller?.takeIf { it.isNotBlank() }?.let { userId ->
                    val cardOptions = guestCards[userId]
                    // Each card option yields one entry; the variant taken is the first whose
                    // ticket restrictions include a value starting with the option value, ignoring
                    // case, so option "ABC" matches restriction "abc-1".
                    cardOptions?.forEach { value ->
                        val variant = offer.variants.firstOrNull { variant ->
                            variant.ticketRestriction?.any { ticketRestriction -> ticketRestriction.value?.startsWith(value.value, true) ?: false } ?: false
                        }

                        // No matching variant gives DISABLED; a contingent restriction with
                        // available 0 or less gives NOT_AVAILABLE; available 3, or no contingent
                        // restriction, gives ENABLED.
                        var state = if (variant != null) {
                            when {
                                variant.contingentRestriction != null -> {
                                    if (variant.contingentRestriction.available > 0) {
                                        TicketGuestCardVariant.State.ENABLED
                                    } else {
                                        TicketGuestCardVariant.State.NOT_AVAILABLE
                                    }
                                }

                                else -> TicketGuestCardVariant.State.ENABLED
                            }
                        } else {
                            TicketGuestCardVariant.State.DISABLED
                        }

                        // mark the available variant matching selectedId as selected
                        if (state != TicketGuestCardVariant.State.NOT_AVAILABLE) {
                            // Passing both checks means the state is ENABLED; only then does an
                            // exact, case-sensitive match of the option value with selectedId make
                            // it SELECTED.
                            if (state != TicketGuestCardVariant.State.DISABLED) {
                                if (value.value == selectedId) {
                                    state = TicketGuestCardVariant.State.SELECTED
                                }
                            }
                        }

                        // Entries are appended, so two offers naming the same user both add their
                        // entries to that user's list. Without a matching variant both prices and
                        // the currency are null; otherwise the currency comes from the original
                        // price, falling back to the price.
                        result.getOrPut(userId) { mutableListOf() }
                            .add(
                                TicketGuestCardVariant(
                                    value.value,
                                    value.label,
                                    variant?.originalPrice?.value,
                                    variant?.price?.value,
                                    variant?.originalPrice?.currency ?: variant?.price?.currency,
                                    state
                                )
                            )
                    }
                }
            }

            // Runs only after every offer has been processed, changing the lists in the map in
            // place.
            result.preselectGuestCard()
            Result.Success(result)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Selects the cheapest enabled guest card for every user that has no selection yet.
     */
    private fun Map<String, MutableList<TicketGuestCardVariant>>.preselectGuestCard() {
        this.forEach { (user, variants) ->
            val selected = variants
                .any {
                    // A user already holding a selection, for example from selectedId, keeps it
                    // untouched.
                    it.isSelected
                }

            // The user named by ignorePreselectUserId never gets an automatic selection.
            if (!selected && user != ignorePreselectUserId) {
                // sortedBy returns a sorted copy, so the list's own order is unchanged; with
                // discountPrice 30 enabled, 20 disabled and 25 enabled, the 25 entry is chosen.
                val firstEnabled = variants
                    .sortedBy { it.discountPrice }
                    .firstOrNull { it.isEnabled }

                firstEnabled?.let {
                    // indexOf finds the first element equal to the chosen one; replacing at that
                    // index keeps the list order while swapping in the SELECTED copy.
                    variants.indexOf(firstEnabled).takeIf { it > -1 }?.let {
                        val updated = firstEnabled.copy(state = TicketGuestCardVariant.State.SELECTED)
                        variants.removeAt(it)
                        variants.add(it, updated)
                    }
                }
            }
        }
    }

    /**
     * Creates a GetSkipassGuestCardsUseCase from a parcel.
     */
    private constructor(parcel: Parcel) : this(
        regionId = parcel.readString()!!,
        day = parcel.readString()!!,
        durationValue = parcel.readString()!!,
        selectedId = parcel.readString(),
        ignorePreselectUserId = parcel.readString()
    )

    /**
     * Describes the contents of this Parcelable instance.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the data of this object into a parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of these writes must match the reads in the Parcel constructor; the last two
        // values may be null.
        out.writeString(regionId)
        out.writeString(day)
        out.writeString(durationValue)
        out.writeString(selectedId)
        out.writeString(ignorePreselectUserId)
    }

    /**
     * Creator for GetSkipassGuestCardsUseCase.
     */
    companion object CREATOR : Parcelable.Creator<GetSkipassGuestCardsUseCase> {

        /**
         * Creates a GetSkipassGuestCardsUseCase from a parcel.
         */
        override fun createFromParcel(parcel: Parcel): GetSkipassGuestCardsUseCase {
            // Reads the fields in the same order writeToParcel wrote them.
            return GetSkipassGuestCardsUseCase(parcel)
        }

        /**
         * Creates an array of GetSkipassGuestCardsUseCase.
         */
        override fun newArray(size: Int): Array<GetSkipassGuestCardsUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
