package com.meltero.ada.destinationcontentkit.contentfulsync

import android.app.Application
import androidx.room.Room
import com.meltero.ada.destinationcontentfulapi.ContentfulSync
import com.meltero.ada.destinationcontentkit.db.ContentDatabase
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.serialization.Paragraph
import com.meltero.ada.destinationcontentkit.serialization.Text
import com.meltero.ada.destinationuser.repository.UserSegments
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The app's content sync (ContentfulContentSync over ContentfulSync and ContentfulClient) against the stand-in
 * Contentful space, read back through ContentRepositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentSyncTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: ContentDatabase
    private lateinit var repositories: ContentRepositories

    @Before
    fun setUp() {
        server = StandInServer().start(0)
        db = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).allowMainThreadQueries().build()
        repositories = ContentRepositories(db, object : UserSegments {
            override fun isUserInSegments(itemSegments: List<String>?) = true
        }, "app")
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun contentSync(space: String = "space") = ContentfulContentSync(
        ContentfulSync("${server.url()}/contentful/", "master", space, "cda-token", "android", null, null),
        repositories,
        SyncObserver()
    )

    @Test
    fun syncStoresTheSpace() = runBlocking {
        contentSync().sync()

        val application = repositories.application.activeApplication()!!
        assertEquals("Alpenblick", application.title?.deValue)
        assertEquals(listOf("menu-discover", "skiResorts", "moreMenu"), application.mainMenuIds)
        assertEquals(listOf("item-about", "item-privacy", "item-support", "item-shop"), repositories.uiMenu.menuIds("moreMenu"))
        assertEquals("Stand-in", repositories.configRepository.single("config")?.title)
        val paragraph = repositories.story.single("story-powder")!!.contentRichTextDocument!!.enValue!!.richNodes.single() as Paragraph
        assertEquals("The north slope chairlift opens at 8:30.", (paragraph.richNodes.single() as Text).value)
        assertEquals("Pulverschnee am Nordhang", repositories.asset.singleAsset("img-powder")?.title?.deValue)
        assertTrue(repositories.syncToken.getToken()!!.isNotEmpty())
    }

    @Test
    fun failedSyncKeepsStoredContent() = runBlocking {
        contentSync().sync()
        val token = repositories.syncToken.getToken()

        val failure = runCatching { contentSync(space = "other-space").sync() }

        assertTrue(failure.isFailure)
        assertEquals("Alpenblick", repositories.application.activeApplication()?.title?.deValue)
        assertEquals(4, repositories.uiMenu.menuIds("moreMenu").size)
        assertEquals(token, repositories.syncToken.getToken())
    }
}
