/*
 * Shows the details of one badge. The activity reads a badge key from its launch intent and passes
 * it to the view model. It then redraws from the view model's state: the icon is loaded with
 * Glide, greyed out while the badge is not completed, and the HTML description appears in a
 * WebView that fades in once loaded. A share request goes to the view model, which sends back a
 * one-shot event, and the activity answers it with a chooser built by BadgeShareHelper. The order
 * in onCreate matters: the key has to be set before the observers attach, because setting the key
 * replaces the state LiveData.
 */
package cc.belbero.android.screens.competions

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ActivityBadgeDetailBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilineuikit.extensions.track

import com.bumptech.glide.Glide

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class BadgeDetailActivity : AppCompatActivity() {

  companion object {
    const val EXTRA_BADGE_KEY = "badgeKey"

    /**
     * The badge key travels as the EXTRA_BADGE_KEY string extra, which onCreate reads back.
     */
    fun create(context: Context?, badgeKey: String): Intent {
      return Intent(context, BadgeDetailActivity::class.java)
          .apply {
            putExtra(EXTRA_BADGE_KEY, badgeKey)
          }
    }
  }

  private val viewModel: BadgeDetailViewModel by lazy {
    val instance = Environment.current
    val factory = ViewModelFactory(instance)

    ViewModelProviders.of(this, factory)
        .get(BadgeDetailViewModel::class.java)
  }

  private lateinit var binding: ActivityBadgeDetailBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(
        this,
        R.layout.activity_badge_detail
    )
    binding.lifecycleOwner = this
    binding.viewModel = viewModel

    // Setting the key runs the view model's observable delegate, which swaps state for a new
    // LiveData. That is why registerObservers must come after this line, or it would observe the
    // old, empty LiveData.
    viewModel.badgeKey = intent.getStringExtra(EXTRA_BADGE_KEY)

    setupUI()
    registerObservers()
  }

  private fun setupUI() {
    setupActionBar()

    binding.webView.run {
      // The view starts fully transparent. onPageFinished fades it to full opacity over 400 ms, so
      // the blank page is never seen.
      alpha = 0f
      settings.defaultTextEncodingName = StandardCharsets.UTF_8.name()

      webViewClient = object : WebViewClient() {
        // Any link tapped in the description is handed to another app. Returning true keeps the
        // WebView on the description, and a launch failure, such as no app handling the URL, is
        // only logged.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
          try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
          } catch (e: Exception) {
            Timber.e(e)
          }
          return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
          super.onPageFinished(view, url)

          // Once the page has loaded, the height switches to wrap content so the view grows to fit
          // the description.
          binding.webView.layoutParams = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT
          )

          binding.webView
              .animate()
              ?.alpha(1f)
              ?.setDuration(400)
        }
      }
    }
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.toolbar)

    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      this.title = getString(R.string.title_badge)
    }
  }

  private fun registerObservers() {
    viewModel.state.observe(this, Observer { state ->
      if (state != null) {
        updateUI(state)
      }
    })

    viewModel.shareEvent.observe(this, Observer { event ->
      event?.getContentIfNotHandled()?.let { shareBadge(it) }
    })
  }

  private fun updateUI(state: BadgeDetailViewModel.State) {
    Glide.with(this)
        .load(state.iconUrl)
        .into(binding.imageView)

    // Saturation 0 turns the icon greyscale, and it is also drawn at half opacity. updateMenu then
    // hides the share item.
    if (state.isCompleted.not()) {
      binding.imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
      binding.imageView.alpha = 0.5f

      updateMenu()
    }

    // The description is wrapped in a body with a 16px margin and loaded as UTF-8 HTML.
    binding.webView.loadData(
        "<body style=\"margin: 16px\">${state.description}</body>",
        "text/html; charset=${StandardCharsets.UTF_8.name()}",
        StandardCharsets.UTF_8.name()
    )
  }

  /**
   * Runs on the main dispatcher. isLoading stays true while the helper builds the intent and the
   * chooser starts.
   */
  private fun shareBadge(badge: BadgeDefinitionEntity) = GlobalScope.launch(Dispatchers.Main) {
    viewModel.isLoading.postValue(true)
    val repository = Environment.current.competitionRepository

    val helper = BadgeShareHelper(
        applicationContext,
        badge,
        repository
    )

    startActivity(
        Intent.createChooser(
            helper.createShareIntent(),
            getString(R.string.menu_share)
        )
    )

    track(helper.trackingEvent)

    viewModel.isLoading.postValue(false)
  }

  private fun updateMenu() {
    binding.toolbar.menu.findItem(R.id.menu_share)?.run {
      // The share item is visible only for a completed badge. A missing state counts as not
      // completed.
      isVisible = viewModel.state.value?.isCompleted ?: false
    }

    invalidateOptionsMenu()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.badge, menu)
    // Calling updateMenu right after inflating makes the item's first visibility match the current
    // state.
    updateMenu()

    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    when (item.itemId) {
      R.id.menu_share -> {
        viewModel.share()
      }
      android.R.id.home -> {
        finish()
      }
    }
    // Both handled cases still fall through to the superclass, and its result is returned.
    return super.onOptionsItemSelected(item)
  }
}
