/*
 * Wraps SharedPreferences in typed properties for sync state, startup and app-rating dates,
 * onboarding flags and a set of pending deep link URLs. Dates are written or removed through
 * extension helpers, so assigning null deletes the key. lastSyncDate also drives the hasSynced
 * LiveData, and clear resets that LiveData along with the in-memory syncedFeed flag.
 */
package cc.belbero.skilinekit.persistence

import android.annotation.SuppressLint
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationfoundationkit.extensions.applyBoolean
import com.meltero.ada.destinationfoundationkit.extensions.applyOrRemoveDate
import com.meltero.ada.destinationfoundationkit.extensions.applySet
import com.meltero.ada.destinationfoundationkit.extensions.getDate

import java.util.Date

class AppSettings(private val sharedPreferences: SharedPreferences) {
    companion object {
        private const val LAST_SYNC_DATE = "lastSyncDate"
        private const val FIRST_STARTUP = "firstStartup"
        private const val RECENT_STARTUP = "recentStartup"
        private const val RECENT_APP_RATING_PRESENTATION = "recentAppRatingPresentation"
        private const val RECENT_APP_RATING_INTERACTION = "recentAppRatingInteraction"
        private const val NEEDS_TO_CONFIRM_TERMS = "needsToConfirmTerms"
        private const val NEEDS_TO_ASK_FOR_FAVORITE_RESORTS = "needsToAskForFavouriteResorts"
        private const val NEEDS_TO_DISPLAY_NEWCOMERS_EXPLAINER = "needsToDisplayNewcomersExplainer"
        private const val PENDING_DEEP_LINK_URLS = "pendingDeepLinkUrls"
    }

    // NOTE: not persisted
    var syncedFeed = false
    /**
     * Seeded from the stored sync date at construction. postValue delivers on the main thread
     * later, so observers only see it after the main loop runs, and only the last of several quick
     * posts arrives.
     */
    val hasSynced = MutableLiveData<Boolean>().apply { postValue(lastSyncDate != null) }

    var lastSyncDate: Date?
        get() = sharedPreferences.getDate(LAST_SYNC_DATE)
        set(date) {
            sharedPreferences.applyOrRemoveDate(LAST_SYNC_DATE, date)
            // Keeps hasSynced in step with storage: true for any date, false once the date is
            // cleared.
            hasSynced.postValue(date != null)
        }

    var firstStartup: Date?
        get() = sharedPreferences.getDate(FIRST_STARTUP)
        set(date) = sharedPreferences.applyOrRemoveDate(FIRST_STARTUP, date)

    var recentStartup: Date?
        get() = sharedPreferences.getDate(RECENT_STARTUP)
        set(date) = sharedPreferences.applyOrRemoveDate(RECENT_STARTUP, date)

    var recentAppRatingPresentation: Date?
        get() = sharedPreferences.getDate(RECENT_APP_RATING_PRESENTATION)
        set(date) = sharedPreferences.applyOrRemoveDate(RECENT_APP_RATING_PRESENTATION, date)

    var recentAppRatingInteraction: Date?
        get() = sharedPreferences.getDate(RECENT_APP_RATING_INTERACTION)
        set(date) = sharedPreferences.applyOrRemoveDate(RECENT_APP_RATING_INTERACTION, date)

    /**
     * Each flag reads false while its key has never been written.
     */
    var needsToConfirmTerms: Boolean
        get() = sharedPreferences.getBoolean(NEEDS_TO_CONFIRM_TERMS, false)
        set(value) = sharedPreferences.applyBoolean(NEEDS_TO_CONFIRM_TERMS, value)

    var needsToAskForFavouriteResorts: Boolean
        get() = sharedPreferences.getBoolean(NEEDS_TO_ASK_FOR_FAVORITE_RESORTS, false)
        set(value) = sharedPreferences.applyBoolean(NEEDS_TO_ASK_FOR_FAVORITE_RESORTS, value)

    var needsToDisplayNewcomersExplainer: Boolean
        get() = sharedPreferences.getBoolean(NEEDS_TO_DISPLAY_NEWCOMERS_EXPLAINER, false)
        set(value) = sharedPreferences.applyBoolean(NEEDS_TO_DISPLAY_NEWCOMERS_EXPLAINER, value)

    /**
     * The default is non-null, so getStringSet returns non-null here and the assertion holds. The
     * returned set must not be modified, which is why the methods below copy it first.
     */
    val pendingDeepLinksUrls: Set<String>
        get() = sharedPreferences.getStringSet(PENDING_DEEP_LINK_URLS, emptySet())!!

    fun addPendingDeepLinksUrl(url: String) {
        // Copies the stored set before changing it; adding a URL that is already present leaves
        // the set unchanged, yet it is still written back.
        val set = pendingDeepLinksUrls.toMutableSet()
        set.add(url)
        sharedPreferences.applySet(PENDING_DEEP_LINK_URLS, set)
    }

    fun removePendingDeepLinksUrl(url: String) {
        // Removing an absent URL is harmless and writes back the same set.
        val set = pendingDeepLinksUrls.toMutableSet()
        set.remove(url)
        sharedPreferences.applySet(PENDING_DEEP_LINK_URLS, set)
    }

    @SuppressLint("ApplySharedPref")
    fun clear() {
        // commit writes synchronously, so the cleared state is on disk before the method returns;
        // the lint warning about commit is suppressed above.
        sharedPreferences.edit().clear().commit()
        // Goes through the setter so hasSynced receives false; the key itself is already gone.
        lastSyncDate = null
        syncedFeed = false
    }
}
