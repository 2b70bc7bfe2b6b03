/*
 * Shows a competition's rankings in a list, reading the competition id and an optional
 * RankingFilterPath from an Intent built by create. onCreate binds the layout, sets up the
 * toolbar, list and observers, then hands the extras to the view model and asks it for state. Each
 * emitted state goes to the adapter, errors appear as Snackbars, and filter taps flow back to the
 * view model.
 */
package cc.belbero.android.screens.rankings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ActivityCompetitionRankingsBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.skilineuikit.extensions.errorMessageResource

import com.google.android.material.snackbar.Snackbar

class CompetitionRankingsActivity : AppCompatActivity() {

    /**
     * Built on first access; ViewModelProviders scopes it to this activity, so the same instance
     * survives configuration changes.
     */
    private val viewModel: CompetitionRankingsViewModel by lazy {
        val factory = ViewModelFactory(Environment.getCurrent())
        ViewModelProviders.of(this, factory)[CompetitionRankingsViewModel::class.java]
    }

    private val adapter: CompetitionRankingsAdapter by lazy {
        CompetitionRankingsAdapter(this)
    }

    private lateinit var binding: ActivityCompetitionRankingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupActionBar and setupRecyclerView, which read views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_competition_rankings)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupActionBar()
        setupRecyclerView()
        registerObservers()

        val competitionId = intent?.getStringExtra(EXTRA_COMPETITION_ID)
        // Android 13 and later use the typed overload; older versions cast with as?, so a missing
        // or wrongly typed extra becomes null.
        val filterPath: RankingFilterPath? = intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_FILTER_PATH, RankingFilterPath::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_FILTER_PATH) as? RankingFilterPath
            }
        }
        // Without an id the view model gets no competition, yet updateState still runs.
        if (competitionId != null) {
            viewModel.update(competitionId, filterPath)
        }
        viewModel.updateState()

        // Each filter tap goes with its position to the view model, whose next state reaches the
        // adapter through the state observer.
        adapter.didSelectFilter = { filter, index ->
            viewModel.selectFilterItem(filter, index)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen, but the event still reaches super, whose result is returned.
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
        viewModel.state.observe(this, Observer { state ->
            state?.let {
                adapter.update(it)
            }
        })

        viewModel.errorEvent.observe(this, Observer { errorSingleEvent ->
            errorSingleEvent?.getContentIfNotHandled()?.let { error ->
                Snackbar.make(
                    binding.constraintLayout,
                    error.errorMessageResource(),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    companion object {
        /**
         * These keys link create to onCreate; changing one side only makes the extra read as null.
         */
        private const val EXTRA_COMPETITION_ID = "competitionId"
        private const val EXTRA_FILTER_PATH = "filterPath"

        fun create(context: Context?, competitionId: String, filterPath: RankingFilterPath?): Intent {
            val intent = Intent(context, CompetitionRankingsActivity::class.java)
            intent.putExtra(EXTRA_COMPETITION_ID, competitionId)
            // A null filterPath is stored as a null extra and read back as null.
            intent.putExtra(EXTRA_FILTER_PATH, filterPath)
            return intent
        }
    }
}
