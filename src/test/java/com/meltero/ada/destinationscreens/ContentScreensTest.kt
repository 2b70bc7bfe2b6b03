package com.meltero.ada.destinationscreens

import android.app.Application
import android.os.Looper
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationscreens.product.ProductActivity
import com.meltero.ada.destinationscreens.story.StoryActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A story and a product opened as the app opens them (StoryActivity, ProductActivity) from the content database,
 * synced from the stand-in Contentful space.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentScreensTest {
    private val screens = ContentScreens(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = screens.stop()

    @Test
    fun aSyncedStoryOpensWithItsTitleAndText() {
        screens.sync()

        val screen = screens.open<StoryActivity>(StoryActivity.create(screens.context, "story-powder"))

        screens.waitFor { screen.findText("The north slope chairlift opens at 8:30.") != null }
        assertNotNull(screen.findText("Powder day on the north slope"))
    }

    @Test
    fun aSyncedProductOpensWithItsTitleAndDescription() {
        // A product always names its service provider, which names its logo (a media asset).
        screens.sync(
            """{"id": "ma-school", "type": "mediaAsset", "fields": {"title": {"de": "Skischule", "en": "Ski school"}, "media": "@asset:img-powder"}}""",
            """{"id": "sp-school", "type": "serviceProvider", "fields": {"title": {"de": "Skischule", "en": "Ski school"}, "logo": "@entry:ma-school"}}""",
            """{"id": "product-lesson", "type": "product", "fields": {"title": {"de": "Privatskilehrer", "en": "Private ski lesson"},
               "channels": ["android"], "serviceProvider": "@entry:sp-school",
               "longDescription": {"de": "#rich:Treffpunkt Skischule um 9:00.", "en": "#rich:Meet at the ski school at 9:00."}}}""",
        )

        val screen = screens.open<ProductActivity>(ProductActivity.create(screens.context, ProductRouteModel("product-lesson"), null))

        screens.waitFor { screen.findText("Meet at the ski school at 9:00.") != null }
        assertNotNull(screen.findText("Private ski lesson"))
    }

    @Test
    fun aStoryMissingFromTheDatabaseShowsNoContent() {
        screens.sync()

        val screen = screens.open<StoryActivity>(StoryActivity.create(screens.context, "story-unknown"))

        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(screen.findText("Powder day on the north slope"))
    }
}
