/*
 * Checks that JsonHelper.handleException turns a service's JSON fault, which names an exception
 * type, into a thrown exception of that type carrying the fault's message and errorCode. The fault
 * helper builds the JSON and hands back whatever is thrown. The first test reflects over each
 * listed web service's declared exceptions and sends each one through the service named by that
 * interface's last package segment. The other two tests check that PermissionException keeps its
 * errorCode.
 */
package cc.belbero.api.util

import cc.belbero.api.badge.BadgeWebService
import cc.belbero.api.competition.CompetitionWebService
import cc.belbero.api.item.ItemWebService
import cc.belbero.api.location.LocationWebService
import cc.belbero.api.media.MediaWebService
import cc.belbero.api.photobook.PhotobookWebService
import cc.belbero.api.resort.ResortWebService
import cc.belbero.api.skimovie.SkimovieWebService
import cc.belbero.api.ticket.TicketWebService
import cc.belbero.api.user.UserWebService
import cc.belbero.models.common.PermissionException
import org.junit.Assert.assertEquals
import org.junit.Test

/** The faults the Belbero services answer, as the web service proxy rethrows them. */
class JsonHelperTest {

    private fun fault(service: String, type: String, errorCode: Int = 101): Throwable = try {
        JsonHelper.getInstance(service).handleException(
            """{"type": "$type", "cause": {"message": "refused", "faultInfo": {"errorCode": $errorCode, "message": "refused"}}}"""
        )
        // AssertionError is an Error, not an Exception, so the catch below lets it through and the
        // test fails.
        throw AssertionError("no exception")
    } catch (e: Exception) {
        e
    }

    @Test
    fun everyFaultAServiceDeclaresArrivesAsTheExceptionItDeclares() {
        val services = listOf(BadgeWebService::class, CompetitionWebService::class, ItemWebService::class, LocationWebService::class,
            MediaWebService::class, PhotobookWebService::class, ResortWebService::class, SkimovieWebService::class,
            TicketWebService::class, UserWebService::class)
        for (service in services) {
            // For example, cc.belbero.api.user.UserWebService gives "user", the same service name
            // the later tests pass.
            val name = service.java.packageName.substringAfterLast('.')
            // The set removes exceptions declared by several methods; PermissionException is
            // checked separately, with its errorCode.
            for (declared in service.java.methods.flatMap { it.exceptionTypes.toList() }.toSet() - PermissionException::class.java) {
                val e = fault(name, declared.simpleName)
                // The assertion message names the service and type, so a failing pair can be told
                // apart.
                assertEquals("$name: ${declared.simpleName}", declared, e.javaClass)
                assertEquals("refused", e.message)
            }
        }
    }

    @Test
    fun anInvalidAuthTokenArrivesAsThePermissionExceptionWithItsErrorCode() {
        val e = fault("user", "AuthTokenInvalidException", 112) as PermissionException

        // The proxy logs the user out on errorCode 112.
        assertEquals(112, e.faultInfo.errorCode)
    }

    @Test
    fun aPlainPermissionFaultArrivesAsThePermissionExceptionWithItsErrorCode() {
        val e = fault("competition", "PermissionException", 403) as PermissionException

        assertEquals("refused", e.message)
        assertEquals(403, e.faultInfo.errorCode)
    }
}
