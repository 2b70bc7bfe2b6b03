/*
 * Shows the rankings of one competition as a list, driven by a view model built from the current
 * environment. Callers start it with the intent from create, which carries a competition id and an
 * optional filter path. onCreate reads both back and hands them to the view model before asking it
 * to update its state. The view model's state feeds the adapter, its error events become
 * snackbars, and filter taps in the adapter go back to the view model.
 */
package cc.belbero.skilineuikit.screens.rankings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.ActivityCompetitionRankingsBinding
import cc.belbero.skilineuikit.extensions.errorMessageResource
import com.google.android.material.snackbar.Snackbar

class CompetitionRankingsActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_COMPETITION_ID = "competitionId"
        private const val EXTRA_FILTER_PATH = "filterPath"

        /**
         * The filter path is read back with getSerializableExtra in getRankingFilterPathExtra, so
         * both sides must use the same key and type.
         */
        fun create(context: Context?, competitionId: String, filterPath: RankingFilterPath?) =
            Intent(context, CompetitionRankingsActivity::class.java).apply {
                putExtra(EXTRA_COMPETITION_ID, competitionId)
                putExtra(EXTRA_FILTER_PATH, filterPath)
            }
    }

    private lateinit var binding: ActivityCompetitionRankingsBinding

    /**
     * The factory runs on first access, which happens in onCreate when the binding is given the
     * view model.
     */
    private val viewModel: CompetitionRankingsViewModel by viewModels {
        CompetitionRankingsViewModel.createFactory(BelberoUIKitEnvironment.current)
    }

    private val adapter: CompetitionRankingsAdapter by lazy {
        CompetitionRankingsAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil
            .setContentView<ActivityCompetitionRankingsBinding>(this, R.layout.activity_competition_rankings)
            .apply {
                lifecycleOwner = this@CompetitionRankingsActivity
                viewModel = this@CompetitionRankingsActivity.viewModel
            }

        setupActionBar()
        setupRecyclerView()
        registerObservers()

        // Without a competition id the view model is not given an id or filter path, but
        // updateState below still runs.
        intent?.getStringExtra(EXTRA_COMPETITION_ID)?.let {
            viewModel.update(it, intent?.getRankingFilterPathExtra())
        }

        viewModel.updateState()

        // Filter taps are sent to the view model, and any state it then publishes reaches the
        // adapter through the state observer.
        adapter.didSelectFilter = { filter, indexPath ->
            viewModel.selectFilterItem(filter, indexPath)
        }
    }

    /**
     * Up navigation only finishes the activity, and the result of super is still returned for
     * every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(com.meltero.ada.destinationresources.R.string.Rankings)
    }

    private fun setupRecyclerView() {
        binding.recyclerViewCompetitionRankings.adapter = adapter
        binding.recyclerViewCompetitionRankings.layoutManager = LinearLayoutManager(this)
    }

    private fun registerObservers() {
        viewModel.state.observe(this) { state ->
            state?.let {
                adapter.update(state)
            }
        }

        // getContentIfNotHandled returns an event's content only once, so an event that was
        // already handled shows no second snackbar.
        viewModel.errorEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { exception ->
                Snackbar.make(
                    binding.constraintLayout,
                    exception.errorMessageResource(),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * From API 33 the typed overload is used. Below it, the deprecated untyped call is cast with
     * as?, so a missing or differently typed extra gives null rather than an exception.
     */
    private fun Intent.getRankingFilterPathExtra(): RankingFilterPath? {
        return when {
            Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(
                EXTRA_FILTER_PATH,
                RankingFilterPath::class.java
            )
            else -> @Suppress("DEPRECATION") (getSerializableExtra(EXTRA_FILTER_PATH) as? RankingFilterPath)
        }
    }
}
