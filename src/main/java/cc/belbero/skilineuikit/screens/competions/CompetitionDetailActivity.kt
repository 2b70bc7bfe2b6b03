/*
 * Hosts the competition detail screen: create builds the launching Intent, onCreate unpacks its
 * extras and puts a CompetitionDetailFragment built from them into the frame, and onStart reports
 * the screen to tracking. The id and route read in onCreate are the state the later steps depend
 * on, and the activity lifecycle runs onCreate before onStart.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ActivityCompetitionDetailBinding
import cc.belbero.skilineuikit.extensions.track

import com.meltero.ada.destinationtracking.logging.Screen

class CompetitionDetailActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_COMPETITION_ID = "extraCompetitionId"
        private const val EXTRA_COMPETITION_DETAIL_ROUTE = "extraCompetitionDetailRoute"

        /**
         * linkNameOrId is stored under EXTRA_COMPETITION_ID; the route is optional and travels as
         * a Serializable extra, so a null route is put in as null and read back as null.
         */
        fun create(context: Context, linkNameOrId: String, competitionRoute: CompetitionDetailRoute? = null): Intent {
            return Intent(context, CompetitionDetailActivity::class.java).apply {
                putExtra(EXTRA_COMPETITION_ID, linkNameOrId)
                putExtra(EXTRA_COMPETITION_DETAIL_ROUTE, competitionRoute)
            }
        }
    }

    private lateinit var binding: ActivityCompetitionDetailBinding

    private var linkNameOrId: String? = null
    private var competitionDetailRoute : CompetitionDetailRoute? = null
    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompetitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        linkNameOrId = intent.getStringExtra(EXTRA_COMPETITION_ID)
        // From API 33 the typed getter is used; earlier versions use the deprecated untyped one,
        // where the as? cast turns a missing or wrong-typed extra into null.
        competitionDetailRoute = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_COMPETITION_DETAIL_ROUTE, CompetitionDetailRoute::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_COMPETITION_DETAIL_ROUTE) as? CompetitionDetailRoute
        }

        setupActionBar()

        // Runs on every onCreate, including after recreation, so a new fragment built from the
        // extras replaces whatever the frame holds.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frameLayoutCompetitionDetail,
                CompetitionDetailFragment.newInstance(linkNameOrId, competitionDetailRoute)
            )
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // Tracks the screen each time it starts, and only when the intent carried an id.
        linkNameOrId?.let {
            Screen.Competition(it).track(this)
        }
    }

    // Helper

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = getString(com.meltero.ada.destinationresources.R.string.Info)
    }

    // Navigation

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up closes the activity; the item is still passed on to the superclass, and that
                // call's result is returned.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
