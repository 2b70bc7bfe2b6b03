/*
 * Stores the main user's id in the feed state, or null when there is no user.
 */
package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.model.UserEntity

private suspend fun FeedViewModel.subscribeToMainUser(entity: UserEntity?) {
    updateState { it.mainUserId = entity?.id }
}
