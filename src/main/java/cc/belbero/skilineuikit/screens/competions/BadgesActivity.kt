/*
 * Hosts BadgesFragment for one competition. create builds the launching Intent with the
 * competition id, and onCreate reads that id back and places the fragment in the fcvBadges
 * container. The toolbar acts as the action bar, and its up arrow closes the screen.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ActivityBadgesBinding

import androidx.appcompat.app.AppCompatActivity

class BadgesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBadgesBinding
    private var competitionId: String? = null

    companion object {
        const val EXTRA_COMPETITION_ID = "competitionId"

        fun create(context: Context?, competitionId: String): Intent {
            val intent = Intent(context, BadgesActivity::class.java)
            intent.putExtra(EXTRA_COMPETITION_ID, competitionId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBadgesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        competitionId = intent.getStringExtra(EXTRA_COMPETITION_ID)
        // Without the extra no fragment is added, so the screen shows only the toolbar.
        competitionId?.let {
                // replace runs on every onCreate, recreation included, so any restored fragment in
                // fcvBadges is swapped for a fresh instance.
                supportFragmentManager.beginTransaction().replace(R.id.fcvBadges, BadgesFragment.newInstance(it)).commit() }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = this.getString(com.meltero.ada.destinationresources.R.string.Badges)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
