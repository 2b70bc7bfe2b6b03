/*
 * Shows one story screen. create builds the launching Intent with the story id as an extra,
 * onCreate sets the layout and embeds a StoryFragment for that id in the container, and the Up
 * button closes the activity.
 */
package com.meltero.ada.destinationscreens.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationscreens.R

class StoryActivity : AppCompatActivity() {

    companion object {
        private const val ARG_STORY_ID = "storyId"
        private const val STORY_FRAGMENT_TAG = "STORY_FRAGMENT_TAG"

        fun create(context: Context, storyId: String): Intent {
            return Intent(context, StoryActivity::class.java).apply {
                putExtra(ARG_STORY_ID, storyId)
            }
        }
    }

    // Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story)
        embedFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun embedFragment() {
        // After the activity is recreated, the fragment manager restores the tagged fragment
        // itself, so adding it again would stack a second copy.
        if (supportFragmentManager.findFragmentByTag(STORY_FRAGMENT_TAG) != null) {
            return
        }

        // If the id extra is missing, the fragment receives an empty string.
        supportFragmentManager.beginTransaction()
            .add(
                com.meltero.ada.destinationresources.R.id.layout_container,
                StoryFragment.create(intent.getStringExtra(ARG_STORY_ID) ?: ""),
                STORY_FRAGMENT_TAG
            )
            .commit()
    }
}
