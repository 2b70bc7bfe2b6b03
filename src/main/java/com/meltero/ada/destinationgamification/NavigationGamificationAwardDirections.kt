/*
 * Builds the NavDirections that carry the user between the award, badge, adventure and moments
 * screens. Each private data class pairs one fixed action id with a Bundle of its constructor
 * values, keyed by the matching parameter names. The companion object's factory functions are the
 * only way to create these classes, and they return only the NavDirections interface, so callers
 * never see the concrete types. A navigation controller reads actionId and arguments from the
 * returned object.
 */
package com.meltero.ada.destinationgamification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The private constructor and private nested classes leave the companion functions as the only
 * entry point, and the outer class is never instantiated.
 */
class NavigationGamificationAwardDirections private constructor() {
    private data class ActionMyMomentsActivityFragment(
        val activityId: String,
        val qrString: String? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_myMomentsActivityFragment

        /**
         * A fresh Bundle is built on every read of arguments. A null qrString is still written
         * under its key, so the key is always present.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("activityId", this@ActionMyMomentsActivityFragment.activityId)
            putString("qrString", this@ActionMyMomentsActivityFragment.qrString)
        }
    }

    /**
     * All four values have defaults, so the factory can be called with no arguments, giving a null
     * awardId and both flags false.
     */
    private data class ActionAwardDetailFragment(
        val awardId: String? = null,
        val showAnimation: Boolean = false,
        val displayNavigateToAdventure: Boolean = false,
        val collectedUiItems: CollectedItemsUiModel? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_awardDetailFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("awardId", this@ActionAwardDetailFragment.awardId)
            putBoolean("showAnimation", this@ActionAwardDetailFragment.showAnimation)
            putBoolean("displayNavigateToAdventure", this@ActionAwardDetailFragment.displayNavigateToAdventure)
            // The put method is chosen at runtime from the declared type: Parcelable is checked
            // first, then Serializable. If CollectedItemsUiModel implemented neither, the key
            // would be left out of the bundle, with no exception. A null collectedUiItems passes
            // through either cast as null.
            if (Parcelable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java)) {
                this.putParcelable("collectedUiItems",
                        this@ActionAwardDetailFragment.collectedUiItems as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java)) {
                this.putSerializable("collectedUiItems",
                        this@ActionAwardDetailFragment.collectedUiItems as java.io.Serializable?)
            }
        }
    }

    /**
     * The badgeId is non-null and has no default, so every badge-detail navigation must name a
     * badge, while adventureId may be null.
     */
    private data class ActionBadgeDetailFragment(
        val badgeId: String,
        val showAnimation: Boolean = false,
        val adventureId: String? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_badgeDetailFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("badgeId", this@ActionBadgeDetailFragment.badgeId)
            putBoolean("showAnimation", this@ActionBadgeDetailFragment.showAnimation)
            putString("adventureId", this@ActionBadgeDetailFragment.adventureId)
        }
    }

    private data class ActionMyMomentsAdventureFragment(
        val adventureId: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_myMomentsAdventureFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("adventureId", this@ActionMyMomentsAdventureFragment.adventureId)
        }
    }

    /**
     * The activitiesMapBounds parameter is nullable but has no default, so callers must pass it
     * explicitly, even when it is null.
     */
    private data class ActionMyMomentsActivityListFragment(
        val adventureId: String,
        val activitiesMapBounds: LatLngBounds?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_myMomentsActivityListFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("adventureId", this@ActionMyMomentsActivityListFragment.adventureId)
            // This uses the same runtime choice as the award detail bundle, except that a type
            // implementing neither interface makes every read of arguments throw
            // UnsupportedOperationException. LatLngBounds implements Parcelable, so the first
            // branch is taken.
            if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
                this.putParcelable("activitiesMapBounds",
                        this@ActionMyMomentsActivityListFragment.activitiesMapBounds as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
                this.putSerializable("activitiesMapBounds",
                        this@ActionMyMomentsActivityListFragment.activitiesMapBounds as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(LatLngBounds::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    private data class ActionBadgeListFragment(
        val adventureId: String? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_badgeListFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("adventureId", this@ActionBadgeListFragment.adventureId)
        }
    }

    /**
     * The list screen gets the same displayNavigateToAdventure flag that the award detail screen
     * takes, defaulting to false.
     */
    private data class ActionAwardListFragment(
        val adventureId: String? = null,
        val displayNavigateToAdventure: Boolean = false,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_awardListFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("adventureId", this@ActionAwardListFragment.adventureId)
            putBoolean("displayNavigateToAdventure", this@ActionAwardListFragment.displayNavigateToAdventure)
        }
    }

    /**
     * Because the property is an Array, the generated equals and hashCode compare the array by
     * reference. Two directions built from separate arrays with the same contents are therefore
     * not equal.
     */
    private data class ActionAdventureListFragment(
        val adventureIds: Array<String>? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_adventureListFragment

        override val arguments: Bundle get() = Bundle().apply {
            // A null array is stored as null under the key, so the key is present even when no ids
            // are given.
            putStringArray("adventureIds", this@ActionAdventureListFragment.adventureIds)
        }
    }

    private data class ActionAdventureCheckListFragment(
        val adventureId: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_adventureCheckListFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("adventureId", this@ActionAdventureCheckListFragment.adventureId)
        }
    }

    companion object {
        /**
         * Each factory forwards its parameters in order to the matching private class, with the
         * same defaults, so the default values are declared in two places.
         */
        fun actionMyMomentsActivityFragment(
            activityId: String,
            qrString: String? = null,
        ): NavDirections = ActionMyMomentsActivityFragment(activityId, qrString)

        fun actionAwardDetailFragment(
            awardId: String? = null,
            showAnimation: Boolean = false,
            displayNavigateToAdventure: Boolean = false,
            collectedUiItems: CollectedItemsUiModel? = null,
        ): NavDirections = ActionAwardDetailFragment(awardId, showAnimation,
            displayNavigateToAdventure, collectedUiItems)

        fun actionBadgeDetailFragment(
            badgeId: String,
            showAnimation: Boolean = false,
            adventureId: String? = null,
        ): NavDirections = ActionBadgeDetailFragment(badgeId, showAnimation, adventureId)

        fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
                ActionMyMomentsAdventureFragment(adventureId)

        fun actionMyMomentsActivityListFragment(
            adventureId: String,
            activitiesMapBounds: LatLngBounds?,
        ): NavDirections = ActionMyMomentsActivityListFragment(adventureId, activitiesMapBounds)

        fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
                ActionBadgeListFragment(adventureId)

        fun actionAwardListFragment(
            adventureId: String? = null,
            displayNavigateToAdventure: Boolean = false,
        ): NavDirections = ActionAwardListFragment(adventureId, displayNavigateToAdventure)

        /**
         * With no arguments, this returns a direction whose bundle holds adventureIds mapped to
         * null.
         */
        fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
                ActionAdventureListFragment(adventureIds)

        /**
         * The adventureId is required here, unlike in the badge and award list actions, where it
         * may be null.
         */
        fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
                ActionAdventureCheckListFragment(adventureId)
    }
}
