package com.meltero.ada.destinationshopkit.ticketmedia

import android.content.SharedPreferences
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.serializer.MediumJsonAdapter
import com.meltero.ada.destinationshopkit.belbero.BelberoMagicApiClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class DefaultsTicketMediaRepository(private val store: SharedPreferences, private val belberoMagicApiClient: BelberoMagicApiClient) :
    TicketMediaRepository {

    /**
     * Subtypes of Medium go through MediumJsonAdapter, both when the list is written and when it
     * is read back.
     */
    private val gson = GsonBuilder()
        .registerTypeHierarchyAdapter(Medium::class.java, MediumJsonAdapter())
        .create()

    private val observers = mutableSetOf<TicketMediaRepositoryObserver>()

    /**
     * Returns the [List] of [TicketMedium] ([Medium]s)
     * for the traveller.
     *
     * @param travellerId the traveller ID
     * @return the [List] of [TicketMedium]
     */
    override fun getMedias(travellerId: String): List<TicketMedium> {
        // A missing key yields "", so a traveller with nothing stored gets an empty list.
        val json = store.getString(key(travellerId), "") ?: return emptyList()
        return if (json.isEmpty()) {
            emptyList()
        } else {
            // The TypeToken keeps the List element type, which generic erasure would otherwise
            // lose.
            gson.fromJson(json, object : TypeToken<List<TicketMedium>>() {}.type)
        }
    }

    /**
     * Inserts [media] in the [List] for the traveller and the store,
     * replacing any entry with the same medium.
     *
     * @param travellerId the traveller ID
     */
    override suspend fun addMedia(media: TicketMedium, travellerId: String) {
        // Dropping any entry with the same medium before appending keeps at most one entry per
        // medium, with the newest at the end.
        val medias = getMedias(travellerId)
            .filterNot { it.medium == media.medium }
            .toMutableList()

        medias.add(media)

        replaceMedias(medias, travellerId)
    }

    /**
     * Removes [media] from the [List] for the traveller.
     *
     * @param travellerId the traveller ID
     */
    override fun removeMedia(media: TicketMedium, travellerId: String) {
        val medias = getMedias(travellerId)
            .filterNot { it.medium == media.medium }
            .toMutableList()

        medias.remove(media)

        replaceMedias(medias, travellerId)
    }

    override suspend fun convertMediaId(mediaId: String): Result<String> =
        withContext(Dispatchers.IO) {
            belberoMagicApiClient.convertMediaIdToWtp(
                resortId = null,
                mediaId = mediaId
            ).map { it.wtp }
        }

    /**
     * An exhaustive when over the enum, so a new ModelType will not compile until it is mapped
     * here.
     */
    override fun convertModelTypeToMediaType(modelType: Medium.Keycard.ModelType): MediaType.Value =
        when (modelType) {
            Medium.Keycard.ModelType.SKIDATA -> MediaType.Value.KEYCARD
            Medium.Keycard.ModelType.AXESS -> MediaType.Value.JSR_CARD
            Medium.Keycard.ModelType.TICKETCORNER -> MediaType.Value.TICKET_CORNER
        }

    /**
     * Replaces the medias in the store.
     *
     * @param medias
     * @param travellerId the traveller ID
     */
    private fun replaceMedias(medias: List<TicketMedium>, travellerId: String) {
        try {
            store.edit()
                .putString(key(travellerId), gson.toJson(medias))
                .commit()
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Observers are notified even when the write throws.
        notifyTicketMediasDidChange()
    }


    /**
     * Removes all medias for all the travellers.
     *
     */
    override fun removeAll() {
        // This clears every key in this SharedPreferences, not only media keys, and notifies no
        // observers.
        store.edit().clear().commit()
    }


    override fun addObserver(observer: TicketMediaRepositoryObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: TicketMediaRepositoryObserver) {
        observers.remove(observer)
    }

    private fun notifyTicketMediasDidChange() {
        observers.forEach {
            it.ticketMediasDidChange()
        }
    }

    /**
     * Constructs the key for the store medias for the given traveller.
     *
     * @param travellerId the traveller ID
     * @return the medias key
     */
    private fun key(travellerId: String): String =
        "$MEDIAS_KEY.${travellerId}"

    companion object {
        /**
         * Prefix for per-traveller keys, so traveller "42" is stored under "medias.42".
         */
        const val MEDIAS_KEY = "medias"
    }
}
