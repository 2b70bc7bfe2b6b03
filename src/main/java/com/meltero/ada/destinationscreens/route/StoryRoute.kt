/*
 * Maps a nullable ContentIdentifier to a PendingIntent: an id or slug opens a single story in
 * StoryActivity, while liked, category and every other case open StoryListActivity with a filter
 * or none. All list intents use FLAG_ACTIVITY_SINGLE_TOP, and every branch yields an immutable
 * PendingIntent with request code 0.
 */
package com.meltero.ada.destinationscreens.route

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationscreens.story.StoryActivity
import com.meltero.ada.destinationscreens.story.list.StoryListActivity

data class StoryRoute(
    val contentIdentifier: ContentIdentifier?
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        return when (contentIdentifier) {
            is ContentIdentifier.IdOrSlug -> PendingIntent.getActivity(context, 0, StoryActivity.create(context, contentIdentifier.id), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // Liked is matched by equality rather than by type, and builds a list filter with
            // favourites set to true.
            ContentIdentifier.Liked -> Story.Filter(screen = Story.Screen.list, favourites = true)
                .let { filter ->
                    StoryListActivity.create(context, filter).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
                }
                .let { intent ->
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }
            is ContentIdentifier.Category -> Story.Filter(screen = Story.Screen.list, categoryIds = contentIdentifier.category)
                .let { filter ->
                    StoryListActivity.create(context, filter).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
                }
                .let { intent ->
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }
            else -> StoryListActivity.create(context, null).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .let { intent ->
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }
        }
    }

}
