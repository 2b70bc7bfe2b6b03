/*
 * Hosts the media carousel screen. The companion builds the launching Intent, storing a
 * MediaNavigation parcel under a single extra key. On first creation onCreate reads that extra
 * back and puts a MediaCarouselFragment into the frame layout. If the extra is missing, it closes
 * the activity instead. After recreation nothing is added, because the fragment manager restores
 * the fragment from saved state. The toolbar's home button closes the screen.
 */
package cc.belbero.skilineuikit.screens.media

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.extensions.track

import com.meltero.ada.destinationtracking.logging.Screen

class MediaActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_NAVIGATION = "extraNavigation"
        fun intent(context: Context, mediaNavigation: MediaNavigation) =
            Intent(context, MediaActivity::class.java)
                .apply { putExtra(EXTRA_NAVIGATION, mediaNavigation) }
    }

    /**
     * onStart tracks the skiing event screen only when this is non-empty.
     */
    private var skiingEventId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media)

        window.statusBarColor = ContextCompat.getColor(applicationContext, android.R.color.black)

        if (savedInstanceState == null) {
            // The typed getParcelableExtra exists from API 33. Older versions use the untyped call
            // plus a safe cast, which gives null for any other type.
            val extraNavigation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_NAVIGATION, MediaNavigation::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("extraNavigation") as? MediaNavigation
            }

            if (extraNavigation != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout,
                        MediaCarouselFragment.newInstance(extraNavigation)
                    ).commit()
            } else {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (skiingEventId.isNotEmpty()) {
            Screen.SkiingEvent(skiingEventId).track(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

}
