/*
 * Shows one user's feed profile. create() builds the launching intent with the user id as an
 * extra. onCreate inflates the layout and, on first creation only, places a profile fragment for
 * that id in its frame.
 */
package cc.belbero.android.screens.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cc.belbero.android.databinding.ActivityFeedUserProfileBinding

/**
 * Hosts the feed profile of one user (FeedUserProfileFragment); start it through create().
 */
class FeedUserProfileActivity : AppCompatActivity() {

    companion object {
        /**
         * create() and onCreate() both use this key, so the id written by one is the id read by
         * the other.
         */
        private const val EXTRA_USER_ID = "userId"

        fun create(context: Context?, userId: String): Intent =
            Intent(context, FeedUserProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFeedUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            // If the extra is missing, orEmpty hands the fragment an empty id rather than null.
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, FeedUserProfileFragment.newInstance(intent.getStringExtra(EXTRA_USER_ID).orEmpty()))
                .commit()
        }
    }
}
