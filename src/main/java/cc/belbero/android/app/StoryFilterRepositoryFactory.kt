/*
 * The lazy initializer of Environment.storyFilterRepository. Its one instance is shared by the
 * widget and screens modules and TicketFilterRepositoryFactory.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository

internal object StoryFilterRepositoryFactory : () -> StoryFilterRepository {
    override fun invoke(): StoryFilterRepository {
        return com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository()
    }
}
