/*
 * Defines the contract for deciding on and announcing the rating prompt, plus the parcelable
 * RateViewData passed to the rating UI. formRateAppConfig copies the positive and negative period
 * days from the config's options, leaving them null when options are absent.
 */
package com.meltero.ada.destinationwidgetsui.rating

import android.os.Parcelable

import androidx.lifecycle.LiveData

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.SingleEvent

import kotlinx.parcelize.Parcelize

interface RatingManager {
    val showRatingUiLiveData: LiveData<SingleEvent<RateViewData>>

    suspend fun isTimeToShowRateView(eventName: String): RateViewData

    suspend fun showRateViewIfNeeded(eventName: String, forceShow: Boolean = false)

    @Parcelize
    data class RateViewData(
        val display: Boolean,
        val positivePeriodDays: Int?,
        val negativePeriodDays: Int?,
        val fromDeepLink: Boolean = false
    ) : Parcelable {

        companion object {
            /**
             * fromDeepLink is left at its default of false here.
             */
            fun formRateAppConfig(appRating: Configurations.Configuration.AppRating, display: Boolean): RateViewData {
                return RateViewData(
                    display = display,
                    positivePeriodDays = appRating.options?.positivePeriodDays,
                    negativePeriodDays = appRating.options?.negativePeriodDays,
                )
            }
        }
    }
}
