/*
 * A Route that opens the story list, optionally narrowed by a filter, through a PendingIntent.
 */
package com.meltero.ada.destinationscreens.route

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationscreens.story.list.StoryListActivity

data class StoryListRoute(private val localFilter: Story.Filter?) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        // The request code is 0 for every filter. FLAG_UPDATE_CURRENT makes a matching existing
        // PendingIntent take the new extras, and FLAG_IMMUTABLE stops senders from altering the
        // intent.
        return PendingIntent.getActivity(
            context,
            0,
            StoryListActivity.create(context, localFilter),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
