/*
 * Builds a new SkiResortGridViewModel.Factory on each call, reading
 * DestinationWidgetUiEnvironment.current at that moment, so a change to the environment between
 * calls is picked up.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.content.SkiResortGridViewModel

internal object SkiResortGridViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke() = SkiResortGridViewModel.Factory(DestinationWidgetUiEnvironment.current)
}
