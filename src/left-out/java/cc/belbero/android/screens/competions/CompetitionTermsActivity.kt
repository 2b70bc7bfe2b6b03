/*
 * Shows a competition's terms as HTML in a WebView and, when the participate button is pressed,
 * returns the terms version to the caller with RESULT_OK. onCreate sets up the toolbar and button,
 * then reads the terms HTML and version from the launching intent. On first creation only, it
 * checks the competition ID and, for one specific ID, first launches a separate registration
 * screen. When that screen returns RESULT_OK, this activity also finishes. onResume wraps the HTML
 * in a padded body and loads it again each time the activity resumes.
 */
package cc.belbero.android.screens.competions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import cc.belbero.android.R
import cc.belbero.android.databinding.ActivityCompetitionTermsBinding
import java.nio.charset.StandardCharsets

class CompetitionTermsActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra keys. EXTRA_TERMS_VERSION is also the key for the version in the result
         * intent.
         */
        const val EXTRA_COMPETITION_ID = "extraCompetitionId"
        const val EXTRA_TERMS = "extraTerms"
        const val EXTRA_TERMS_VERSION = "extraTermsVersion"
    }

    private lateinit var binding: ActivityCompetitionTermsBinding
    /**
     * Assigned after setupUI has installed the click listener. This works because the listener
     * reads version only when the button is clicked.
     */
    private var html: String? = null
    private var version: String? = null

    /**
     * Registered in a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val competitionTermsReceiver: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result->
            val resultCode = result.resultCode
                    // Any other result, such as the user backing out of registration, leaves the
                    // terms screen open.
                    if (resultCode != Activity.RESULT_OK) {
                        return@registerForActivityResult
                    }
                    // Finishes without calling setResult, so the caller receives the default
                    // canceled result and no terms version.
                    finish()

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetitionTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setupUI()

        html = intent.getStringExtra(EXTRA_TERMS)
        version = intent.getStringExtra(EXTRA_TERMS_VERSION)

        // Skipped on recreation, such as after rotation, so the registration screen is not
        // launched a second time.
        if (savedInstanceState == null) {
            checkIfBMWCompetiton()
        }
    }

    override fun onResume() {
        super.onResume()

        // The local name shadows the field, and the interpolation uses the field.
        val html = "<body style=\"margin: 16px\">$html</body>"
        val charSetName = StandardCharsets.UTF_8.name()
        // Loads with no base URL, with the MIME type and the encoding both set to UTF-8.
        binding.webView.loadDataWithBaseURL(null, html, "text/html; charset=$charSetName", charSetName, null)
    }

    private fun setupUI() {
        binding.buttonParticipate.setOnClickListener {
            val data = Intent().apply {
                putExtra(EXTRA_TERMS_VERSION, version)
            }
            // The version comes straight from the launching intent and is null if that extra was
            // absent.
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        binding.webView.settings.defaultTextEncodingName = StandardCharsets.UTF_8.name()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setTitle(getString(R.string.title_conditions_participation))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow closes the screen, and the return value still comes from super.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun checkIfBMWCompetiton(){
        val competitionId = intent.getStringExtra(EXTRA_COMPETITION_ID)

        // Only this exact ID gets the registration step. Every other ID shows the terms directly.
        if (competitionId == "3cc1cb956d6d1a3f016dabc0e2c30010"){
            val intent = Intent(this, BMWCompetitionRegistrationActivity::class.java)
            intent.putExtra(EXTRA_COMPETITION_ID, competitionId)
            competitionTermsReceiver.launch(intent)
        }
    }
}
