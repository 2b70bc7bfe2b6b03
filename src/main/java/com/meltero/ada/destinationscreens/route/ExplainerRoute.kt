/*
 * Builds the PendingIntent that opens the explainer screen inside ContainerActivity, but only when
 * the explainer feature config is present and enabled; in every other case asking for the intent
 * throws.
 */
package com.meltero.ada.destinationscreens.route

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.meltero.ada.destinationscreens.explainer.ExplainerContainerFragment

data class ExplainerRoute(
    val uniqueId: String,
    val featureExplainer: Configurations.Configuration.Features.Explainer?,
    val displayBackground: Boolean
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        // A null featureExplainer or an enabled value other than true takes the else branch, so
        // callers must check the config before routing here.
        if (featureExplainer?.enabled == true) {
            return PendingIntent.getActivity(context, 0, ContainerActivity.createIntent(
                context,
                ExplainerContainerFragment::class.java,
                ExplainerContainerFragment.getBundle(uniqueId, displayBackground)
            ), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            throw NotImplementedError(uniqueId)
        }
    }

}
