package com.meltero.ada.destinationmap

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationfoundationkit.util.GpsUtils
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationscreens.ContentScreens
import com.meltero.ada.destinationscreens.findText
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The map screen (MapActivity) as the app opens it for a map of the content database: its items come from the
 * stand-in GraphQL API's map content, joined with the products of the content database. Google Maps has no Play
 * services here, so the map itself stays empty; the items show in the map's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapScreenTest {
    private val screens = ContentScreens(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        DestinationMapEnvironment.initialize(
            screens.configuration, screens.content, screens.mapContent, screens.filterMenus, screens.router,
            GpsUtils(screens.context), screens.likes, screens.api.userWithBelberoRepository, screens.api.eventsRepository
        )
        screens.sync(
            """{"id": "ma-school", "type": "mediaAsset", "fields": {"title": {"de": "Skischule", "en": "Ski school"}, "media": "@asset:img-powder"}}""",
            """{"id": "sp-school", "type": "serviceProvider", "fields": {"title": {"de": "Skischule", "en": "Ski school"}, "logo": "@entry:ma-school"}}""",
            """{"id": "product-lesson", "type": "product", "fields": {"title": {"de": "Privatskilehrer", "en": "Private ski lesson"},
               "channels": ["android"], "serviceProvider": "@entry:sp-school", "location": {"lat": 46.81, "lon": 9.84}}}""",
            """{"id": "mmi-lessons", "type": "mapMenuItem", "fields": {"title": {"de": "Skischulen", "en": "Ski schools"}, "icon": "@asset:img-powder"}}""",
            """{"id": "mm-valley", "type": "mapMenu", "fields": {"title": "Valley", "mapMenuItems": ["@entry:mmi-lessons"]}}""",
            """{"id": "map-valley", "type": "map", "fields": {"title": "Valley", "mapMenu": "@entry:mm-valley",
               "mapCenter": {"lat": 46.8, "lon": 9.83}, "radiusKilometer": 2.5}}""",
        )
        // The stand-in GraphQL API answers map content to a signed-in user only: Anna signs in.
        runBlocking {
            screens.api.credentialsRepository.authenticateUserBySso {
                screens.api.destinationApiClient.registerOrLoginWithBelbero(
                    externalAuthToken = screens.server.state().issue("belbero", "1001"),
                    registerData = ThirdPartyAuthUser(email = "anna.keller@example.com", firstName = "Anna", lastName = "Keller")
                )
            }
        }
        // What the map API finds for the map: the ski school's lesson, and a product the content database does not hold.
        screens.server.state().file("graphql").add("filterContentMap", JsonParser.parseString(
            """{"seed": 1, "total": 2, "length": 2, "limit": 15, "offset": 0, "entries": [
               {"id": "product-lesson", "contentType": "product", "enrichment": {"map": {"iconColor": 2, "iconUrl": "${screens.server.url()}/icons/school.png"}}},
               {"id": "product-unknown", "contentType": "product", "enrichment": null}]}"""
        ))
    }

    @After
    fun tearDown() = screens.stop()

    @Test
    fun theMapScreenListsTheItemsOfItsOnlyMenuItemThatTheContentDatabaseHolds() {
        val screen = screens.open<MapActivity>(MapActivity.create(screens.context, ContentIdentifier.MapIdentifier("map-valley"), null))

        screens.waitFor { screen.findText("Private ski lesson") != null }
        assertNotNull(screen.findText("Ski schools"))
        // The item the content database does not hold is left out.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.content_recycler_view).adapter?.itemCount)
    }
}
