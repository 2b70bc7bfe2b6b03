/*
 * Builds BadgesViewModel for a ViewModelProvider, taking both repositories from the environment
 * and the competition id fixed when the factory is constructed.
 */
package cc.belbero.skilineuikit.screens.competions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cc.belbero.skilineuikit.BelberoUIKitEnvironment

class BadgesViewModelFactory(private val env: BelberoUIKitEnvironment, private val competitionId: String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BadgesViewModel::class.java)) {
            // The cast holds because the check above shows BadgesViewModel is a T; any other
            // requested class falls through to the exception.
            @Suppress("UNCHECKED_CAST")
            return BadgesViewModel(
                competitionRepository = env.competitionRepository,
                competitionId = competitionId,
                badgeRepository = env.badgeRepository
            ) as T
        }
        throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
    }
}
