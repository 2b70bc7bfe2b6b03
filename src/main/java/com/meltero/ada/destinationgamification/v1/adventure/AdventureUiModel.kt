/*
 * Holds one adventure's display data and derives the text and colors shown for it. Each getter
 * stores its derived value in a private field and computes it again only when that field is null
 * or recalculate is true. Later calls therefore return the stored value even if a different
 * Resources or Context is passed, so a locale or theme change shows up only through recalculate =
 * true. The status getters map RemoteAdventureStatus through exhaustive when expressions.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationgamification.GamificationUIModelType
import com.meltero.ada.destinationgamification.GamificationUiModel
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventureStatus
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
): GamificationUiModel(id, GamificationUIModelType.ADVENTURE) {
    /**
     * These caches are body properties, not constructor properties, so equals, hashCode and copy
     * ignore them and a copy starts with empty caches.
     */
    private var statusText: String? = null
    private var statusTextColor: Int? = null
    private var statusTextBackground: Int? = null
    private var collectedBadgesText: String? = null
    private var collectedAwardsText: String? = null
    private var badgesAwardsText: String? = null

    /**
     * Builds the badge count line first and the award count line second, each made of the list
     * size followed by a localized word; for example, 3 badges and 2 awards give "3 " plus the
     * Badges string, a newline, then "2 " plus the Awards string.
     */
    fun getDescription(resources: Resources, recalculate: Boolean = false): String? {
        if (badgesAwardsText == null || recalculate) {
            val builder = StringBuilder()

            if (!badges.isNullOrEmpty()) {
                builder.append("${badges?.size} ")
                builder.append(resources.getString(R.string.Badges))
            }

            if (!awards.isNullOrEmpty()) {
                // The newline is added only after a badge line, so an adventure with awards but no
                // badges gets no leading blank line.
                if (builder.isNotBlank()) {
                    builder.append("\n")
                }
                builder.append("${awards?.size} ")
                builder.append(resources.getString(R.string.Awards))
            }

            // When both lists are null or empty this stores an empty string, which is non-null and
            // so stays cached until recalculate is passed.
            badgesAwardsText = builder.toString()
        }

        return badgesAwardsText
    }

    fun getCollectedBadgesText(resources: Resources, recalculate: Boolean = false): String? {
        if (collectedBadgesText == null || recalculate) {
            val builder = StringBuilder()

            if (!badges.isNullOrEmpty()) {
                // Counts badges with isAchieved set; for example, 2 of 5 achieved passes "2" and
                // "5" as string arguments to Hiking_Pass_Count.
                val total = badges?.filter { it.isAchieved }?.size
                builder.append(resources.getString(R.string.Hiking_Pass_Count, "$total", "${badges?.size}"))
            }

            collectedBadgesText = builder.toString()
        }

        return collectedBadgesText
    }

    fun getCollectedAwardsText(resources: Resources, recalculate: Boolean = false): String? {
        if (collectedAwardsText == null || recalculate) {
            val builder = StringBuilder()

            if (!awards.isNullOrEmpty()) {
                // Counts awards the same way as badges above, but formats the result with
                // Hiking_Pins_Count.
                val total = awards?.filter { it.isAchieved }?.size
                builder.append(resources.getString(R.string.Hiking_Pins_Count, "$total", "${awards?.size}"))
            }

            collectedAwardsText = builder.toString()
        }

        return collectedAwardsText
    }

    fun getStatusText(resources: Resources, recalculate: Boolean = false): String? {
        if (statusText == null || recalculate) {
            statusText = status?.let { status ->
                when (status) {
                    RemoteAdventureStatus.ACTIVE -> resources.getString(R.string.AdventureActive)
                    RemoteAdventureStatus.COMPLETED -> resources.getString(R.string.AdventureFinished)
                    // INACTIVE yields null, which leaves the cache null, so every later call runs
                    // this block again and applyStatusToView hides the label.
                    RemoteAdventureStatus.INACTIVE -> null
                }
            }
        }

        return statusText
    }

    fun getStatusTextColor(context: Context, recalculate: Boolean = false): Int? {
        if (statusTextColor == null || recalculate) {
            statusTextColor = status?.let { status ->
                when (status) {
                    // The background getter below uses the opposite color resource for each
                    // status, so text and card never share a resource.
                    RemoteAdventureStatus.ACTIVE -> ContextCompat.getColor(context, R.color.textLight)
                    RemoteAdventureStatus.COMPLETED -> ContextCompat.getColor(context, R.color.textDark)
                    RemoteAdventureStatus.INACTIVE -> ContextCompat.getColor(context, R.color.textDark)
                }
            }
        }

        return statusTextColor
    }

    fun getStatusTextBackground(context: Context, recalculate: Boolean = false): Int? {
        if (statusTextBackground == null || recalculate) {
            statusTextBackground = status?.let { status ->
                when (status) {
                    RemoteAdventureStatus.ACTIVE -> ContextCompat.getColor(context, R.color.textDark)
                    RemoteAdventureStatus.COMPLETED -> ContextCompat.getColor(context, R.color.textLight)
                    RemoteAdventureStatus.INACTIVE -> ContextCompat.getColor(context, R.color.textLight)
                }
            }
        }

        return statusTextBackground
    }
}
