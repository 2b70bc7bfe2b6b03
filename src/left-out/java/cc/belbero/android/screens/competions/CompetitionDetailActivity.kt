/*
 * Hosts the competition detail screen. It reads the competition id and an optional route from its
 * launch intent, sets up a toolbar with an up arrow, and fills the frame with a
 * CompetitionDetailFragment built from those two values. Each onStart logs a screen view for the
 * competition when an id is present.
 */
package cc.belbero.android.screens.competions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import cc.belbero.android.R
import cc.belbero.android.databinding.ActivityCompetitionDetailBinding
import cc.belbero.skilinekit.logging.Screen
import cc.belbero.skilineuikit.extensions.track

class CompetitionDetailActivity : AppCompatActivity() {

    companion object {

        private const val EXTRA_COMPETITION_DETAIL_ROUTE = "extraCompetitionDetailRoute"

        const val EXTRA_COMPETITION_ID = "extraCompetitionId"

        /**
         * Building the intent here keeps both extras under the keys that onCreate reads back; a
         * null route leaves that extra null.
         */
        fun create(context: Context, competitionId: String, competitionRoute: CompetitionDetailRoute? = null): Intent {
            return Intent(context, CompetitionDetailActivity::class.java).also {
                it.putExtra(EXTRA_COMPETITION_ID, competitionId)
                it.putExtra(EXTRA_COMPETITION_DETAIL_ROUTE, competitionRoute)
            }
        }
    }

    private lateinit var binding: ActivityCompetitionDetailBinding
    private var competitionId: String? = null
    private var competitionDetailRoute: CompetitionDetailRoute? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        competitionId = intent.getStringExtra(EXTRA_COMPETITION_ID)
        // API 33 added the typed getSerializableExtra. Older versions use the untyped call and a
        // safe cast, which gives null for a missing or mismatched value.
        competitionDetailRoute = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_COMPETITION_DETAIL_ROUTE, CompetitionDetailRoute::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_COMPETITION_DETAIL_ROUTE) as? CompetitionDetailRoute
        }

        setupActionBar()

        // This runs on every onCreate, including recreation, so the container gets a new fragment
        // built from the intent extras each time.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayoutCompetitionDetail, CompetitionDetailFragment.newInstance(competitionId, competitionDetailRoute))
            commit()
        }
    }

    override fun onStart() {
        super.onStart()
        competitionId?.let {
            Screen.Competition(competitionId = it).track(this)
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(com.meltero.ada.destinationresources.R.string.Info)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes the activity, and the call still falls through to super for its return
            // value.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
