/*
 * Holds one adventure's data for display and turns it into localized text and colors on demand.
 * Each getter builds its value from the constructor data on first use, stores it in a private
 * field and returns that stored value on later calls, ignoring the Resources or Context passed,
 * until called with recalculate set to true. A value that comes out null is never stored, so it is
 * rebuilt on every call.
 */
package com.meltero.ada.destinationgamification.adventure

import android.content.Context
import android.content.res.Resources

import androidx.core.content.ContextCompat

import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationgamification.GamificationUIModelType
import com.meltero.ada.destinationgamification.GamificationUiModel
import com.meltero.ada.destinationgamification.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.award.AwardUiModel
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventureStatus
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventureStatus.ACTIVE
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventureStatus.COMPLETED
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventureStatus.INACTIVE
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

data class AdventureUiModel(
    override val id: String,
    val title: String?,
    val imageUrl: String?,
    val description: DescriptionViewItem?,
    val status: RemoteAdventureStatus?,
    val awards: List<AwardUiModel>?,
    val badges: List<BadgeUiModel>?,
    val activities: List<ActivityUiModel>?,
    val checkList: List<CheckListItemUiModel>?,
    val cutCheckList: List<CheckListItemUiModel>?
) : GamificationUiModel(id, type = GamificationUIModelType.ADVENTURE) {

    // Cached display values, rebuilt when missing or on request
    private var badgesAwardsText: String? = null
    /**
     * These fields are declared in the class body rather than the constructor, so the data class
     * equals, hashCode, toString and copy ignore them, and a copied model starts with no cached
     * values.
     */
    private var collectedBadgesText: String? = null
    private var collectedAwardsText: String? = null
    private var statusText: String? = null
    /**
     * Holds a resolved color int from ContextCompat.getColor, not a resource id.
     */
    private var statusTextColor: Int? = null
    private var statusTextBackground: Int? = null

    fun getDescription(resources: Resources, recalculate: Boolean = false): String? {
        if (badgesAwardsText == null || recalculate) {
            val builder = StringBuilder()
            badges?.let {
                if (it.isNotEmpty()) {
                    builder.append(it.size)
                        .append(" ")
                        .append(resources.getString(R.string.Badges))
                }
            }
            awards?.let {
                if (it.isNotEmpty()) {
                    // The newline goes in only when badge text came first: 3 badges and 2 awards
                    // give "3 " plus the Badges string, a newline, then "2 " plus the Awards
                    // string, while no badges starts directly with the award line.
                    if (builder.isNotBlank()) {
                        builder.append("\n")
                    }
                    builder.append(it.size)
                        .append(" ")
                        .append(resources.getString(R.string.Awards))
                }
            }
            // When both lists are null or empty this stores an empty string, which is non-null and
            // so stays cached.
            badgesAwardsText = builder.toString()
        }
        return badgesAwardsText
    }

    fun getCollectedBadgesText(resources: Resources, recalculate: Boolean = false): String? {
        if (collectedBadgesText == null || recalculate) {
            val builder = StringBuilder()
            badges?.let {
                if (it.isNotEmpty()) {
                    // With 5 badges of which 2 are achieved, "2" and "5" become the format
                    // arguments of Hiking_Pass_Count.
                    val collected = it.filter { badge -> badge.isAchieved }.size.toString()
                    val total = it.size.toString()
                    builder.append(resources.getString(R.string.Hiking_Pass_Count, collected, total))
                }
            }
            collectedBadgesText = builder.toString()
        }
        return collectedBadgesText
    }

    fun getCollectedAwardsText(resources: Resources, recalculate: Boolean = false): String? {
        if (collectedAwardsText == null || recalculate) {
            val builder = StringBuilder()
            awards?.let {
                if (it.isNotEmpty()) {
                    val collected = it.filter { award -> award.isAchieved }.size.toString()
                    val total = it.size.toString()
                    builder.append(resources.getString(R.string.Hiking_Pins_Count, collected, total))
                }
            }
            // As with badges, a null or empty list leaves an empty string that stays cached.
            collectedAwardsText = builder.toString()
        }
        return collectedAwardsText
    }

    fun getStatusText(resources: Resources, recalculate: Boolean = false): String? {
        if (statusText == null || recalculate) {
            // INACTIVE and a null status both yield null, which applyStatusToView treats as a
            // hidden status card.
            statusText = when (status) {
                ACTIVE -> resources.getString(R.string.AdventureActive)
                COMPLETED -> resources.getString(R.string.AdventureFinished)
                INACTIVE -> null
                null -> null
            }
        }
        return statusText
    }

    fun getStatusTextColor(context: Context, recalculate: Boolean = false): Int? {
        if (statusTextColor == null || recalculate) {
            // A null status gives null; otherwise ACTIVE uses light text and COMPLETED and
            // INACTIVE use dark text, the inverse of the background chosen in
            // getStatusTextBackground.
            statusTextColor = status?.let {
                when (it) {
                    ACTIVE -> ContextCompat.getColor(context, R.color.textLight)
                    COMPLETED -> ContextCompat.getColor(context, R.color.textDark)
                    INACTIVE -> ContextCompat.getColor(context, R.color.textDark)
                }
            }
        }
        return statusTextColor
    }

    fun getStatusTextBackground(context: Context, recalculate: Boolean = false): Int? {
        if (statusTextBackground == null || recalculate) {
            statusTextBackground = status?.let {
                when (it) {
                    ACTIVE -> ContextCompat.getColor(context, R.color.textDark)
                    COMPLETED -> ContextCompat.getColor(context, R.color.textLight)
                    INACTIVE -> ContextCompat.getColor(context, R.color.textLight)
                }
            }
        }
        return statusTextBackground
    }

}
