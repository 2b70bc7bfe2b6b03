/*
 * Displays one badge, chosen by a key from the launching intent, through a data-bound layout whose
 * BadgeDetailViewModel is built from the environment's badge repository. onCreate binds the layout
 * and hands over the key before it sets up the views and starts observing. Each state loads the
 * icon with Glide, greys it out while the badge is incomplete, renders the description in a
 * WebView and rebuilds the menu so that share shows only for completed badges. Share events feed
 * shareBadge, which opens a chooser from BadgeShareHelper, records a tracking event and toggles
 * isLoading around this.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.ActivityBadgeDetailBinding
import cc.belbero.skilineuikit.extensions.track
import com.bumptech.glide.Glide
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BadgeDetailActivity : AppCompatActivity() {

    /**
     * Created lazily on first access; the factory reads the badge repository from
     * BelberoUIKitEnvironment.current at that moment.
     */
    private val viewModel by viewModels<BadgeDetailViewModel> {
        viewModelFactory {
            initializer {
                BadgeDetailViewModel(
                    BelberoUIKitEnvironment.current.badgeRepository
                )
            }
        }
    }

    private lateinit var binding: ActivityBadgeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_badge_detail)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Null when the activity is launched without the extra that create adds.
        viewModel.badgeKey = intent.getStringExtra(EXTRA_BADGE_KEY)

        setupUI()
        registerObservers()
    }

    private fun setupUI() {
        setupActionBar()

        // The WebView stays invisible until onPageFinished fades it in, so a half-loaded page is
        // never shown.
        binding.webView.alpha = 0f
        binding.webView.settings.defaultTextEncodingName = StandardCharsets.UTF_8.name()
        binding.webView.webViewClient = object : WebViewClient() {
            // Links in the description open in an external viewer instead of inside the WebView.
            // Returning true blocks in-page navigation even when startActivity throws, for example
            // when no app can handle the URL; the error is only logged.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After loading, the WebView takes full width and sizes its height to the page
                // content, then fades to opaque over 400 ms.
                binding.webView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                binding.webView.animate()?.alpha(1f)?.setDuration(400)
            }
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(com.meltero.ada.destinationresources.R.string.Badges)
    }

    private fun registerObservers() {
        viewModel.state.observe(this) { state ->
            state?.run(::updateUI)
            // A new state rebuilds the options menu once, so updateMenu sees it.
            invalidateOptionsMenu()
        }

        // The event is shared only when getContentIfNotHandled returns non-null content.
        viewModel.shareEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let(::shareBadge)
        }
    }

    private fun updateUI(state: BadgeDetailViewModel.State) {
        val imageUrl = state.iconUrl

        Glide.with(this)
            .load(imageUrl)
            .into(binding.imageView)

        // Incomplete badges get saturation 0 and half alpha. The else branch clears both, because
        // the same ImageView can keep the look left by an earlier state.
        if (!state.isCompleted) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            binding.imageView.colorFilter = filter
            binding.imageView.alpha = 0.5f

            updateMenu()
        } else {
            binding.imageView.colorFilter = null
            binding.imageView.alpha = 1f
        }

        // wrap into <body></body> html tags to set the page margin
        val htmlContentRaw = "<body style=\"margin: 16px\">" + state.description + "</body>"

        // The page has no base URL, and UTF-8 is named in both the MIME type and the encoding, so
        // non-ASCII descriptions render correctly.
        binding.webView.loadDataWithBaseURL(null, htmlContentRaw, "text/html; charset=" + StandardCharsets.UTF_8.name(), StandardCharsets.UTF_8.name(), null)
    }

    /**
     * Runs on the main thread, so startActivity and the tracking call stay on the UI thread;
     * isLoading is true only while the chooser intent is built and launched.
     */
    private fun shareBadge(badge: BadgeDefinitionEntity): Job =
        GlobalScope.launch(Dispatchers.Main) {

            viewModel.isLoading.postValue(true)

            val repository = BelberoUIKitEnvironment.current.competitionRepository
            val helper = BadgeShareHelper(applicationContext, badge, repository)

            val intent = helper.createShareIntent()
            startActivity(Intent.createChooser(intent, getString(com.meltero.ada.destinationresources.R.string.Share)))

            helper.trackingEvent.track()

            viewModel.isLoading.postValue(false)
        }

    private fun updateMenu() {
        // The item is hidden when there is no state yet or the badge is incomplete; if the menu
        // lacks item_share, nothing happens.
        binding.toolbar.menu.findItem(R.id.item_share)?.isVisible = viewModel.state.value?.isCompleted ?: false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Runs again after each invalidateOptionsMenu call, so visibility always follows the
        // latest state.
        menuInflater.inflate(R.menu.skiui_menu_share, menu)
        updateMenu()
        return true
    }

    /**
     * Home closes the screen and share defers to the view model; both cases still return the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.item_share -> {
                viewModel.share()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_BADGE_KEY = "badgeKey"

        /**
         * The given context, which may be null, goes straight into the Intent; the key travels
         * under EXTRA_BADGE_KEY for onCreate to read.
         */
        fun create(
            context: Context?,
            badgeKey: String
        ): Intent {
            val intent = Intent(context, BadgeDetailActivity::class.java)
            intent.putExtra(EXTRA_BADGE_KEY, badgeKey)

            return intent
        }
    }
}
