/*
 * Shows a competition's terms, passed in as HTML, in a web view, and returns the terms version it
 * was given when the user taps participate. onCreate builds the UI, then reads the HTML and
 * version from the launching intent. onResume wraps the HTML in a padded body and loads it, so the
 * page reloads each time the screen resumes. The up button closes the screen without setting a
 * result.
 */
package cc.belbero.skilineuikit.screens.competions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import cc.belbero.skilineuikit.databinding.ActivityCompetitionTermsBinding
import com.meltero.ada.destinationresources.R
import java.nio.charset.StandardCharsets

class CompetitionTermsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCompetitionTermsBinding
    private var html: String? = null
    private var version: String? = null

    companion object {
        const val EXTRA_COMPETITION_ID = "extraCompetitionId"
        const val EXTRA_TERMS_VERSION = "extraTermsVersion"
        const val EXTRA_TERMS = "extraTerms"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetitionTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setupUI()
        html = intent.getStringExtra(EXTRA_TERMS)
        version = intent.getStringExtra(EXTRA_TERMS_VERSION)
    }

    override fun onResume() {
        super.onResume()
        val html = "<body style=\"margin: 16px\">${this.html}</body>"
        val encoding = StandardCharsets.UTF_8.name()
        // A null base URL loads the markup as standalone data, and UTF-8 is declared in both the
        // MIME type and the encoding argument so non-ASCII text renders intact.
        binding.webView.loadDataWithBaseURL(null, html, "text/html; charset=$encoding", encoding, null)
    }

    private fun setupUI() {
        binding.buttonParticipate.setOnClickListener {
            val data = Intent()
            // Sends the version back so the caller knows which terms were accepted; it is null if
            // the intent had no version extra.
            data.putExtra(EXTRA_TERMS_VERSION, version)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        binding.webView.settings.defaultTextEncodingName = StandardCharsets.UTF_8.name()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.Terms_and_Conditions)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
