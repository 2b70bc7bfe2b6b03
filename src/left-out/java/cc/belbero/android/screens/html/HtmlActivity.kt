/*
 * Shows one bundled HTML page, chosen by an HtmlContent value passed in the launching intent.
 * onCreate reads that value, puts its title in the toolbar and hosts an HtmlFragment that renders
 * the page. onStart reports a screen view named after the enum constant, and the Up arrow simply
 * finishes the activity.
 */
package cc.belbero.android.screens.html

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import cc.belbero.android.R
import cc.belbero.skilinekit.logging.Screen
import cc.belbero.skilineuikit.extensions.track

class HtmlActivity : AppCompatActivity() {

  private var content: HtmlContent? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_html)

    // The typed getSerializableExtra overload exists only from API 33, so older versions cast the
    // untyped result instead. If the extra is missing or has the wrong type, onCreate throws.
    content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra(EXTRA_CONTENT, HtmlContent::class.java)
    } else {
      intent.getSerializableExtra(EXTRA_CONTENT) as? HtmlContent
    } ?: throw IllegalStateException("Please use for intent's EXTRA_CONTENT one of the HtmlContents")

    content?.let {
      setupActionBar(it.title)
      supportFragmentManager.beginTransaction()
        .replace(R.id.frameLayoutHtml, HtmlFragment.newInstance(it))
        .commit()
    }
  }

  override fun onStart() {
    super.onStart()

    content?.let {
      // decapitalize lowercases only the first letter, so Help is tracked as "help" and GDPR as
      // "gDPR".
      track(Screen.StaticContent(it.toString().decapitalize()), this)
    }
  }

  private fun setupActionBar(titleRes: Int) {
    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
    }
    supportActionBar?.title = getString(titleRes)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  companion object {
    const val EXTRA_CONTENT = "extraContent"
  }
}
