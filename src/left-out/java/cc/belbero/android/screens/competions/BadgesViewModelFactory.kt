/*
 * Supplies BadgesViewModel with the two repositories from Environment and the competition id to
 * show; any other requested class makes create throw IllegalArgumentException.
 */
package cc.belbero.android.screens.competions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cc.belbero.android.app.Environment

class BadgesViewModelFactory(
    private val env: Environment,
    private val competitionId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The unchecked cast holds because T is BadgesViewModel or one of its supertypes.
            modelClass.isAssignableFrom(BadgesViewModel::class.java) -> BadgesViewModel(env.competitionRepository, env.badgeRepository, competitionId) as T
            else -> throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
