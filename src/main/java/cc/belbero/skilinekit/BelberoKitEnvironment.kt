/*
 * Holds the kit's shared dependencies in one process-wide instance, which the companion builds and
 * exposes through current. initialize must run before anything reads current, because the lateinit
 * property throws UninitializedPropertyAccessException until it is set.
 */
package cc.belbero.skilinekit

import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus

internal class BelberoKitEnvironment private constructor(
    val deeplinkHostUrl: Set<@JvmSuppressWildcards String>,
    val gamificationDeeplink: String,
    val contentRepositories: ContentRepositories,
    val belberoUserRepository: UserRepository,
    val ticketApi: MagicTicketWebservice,
    val eventBus: JamesEventBus
) {
    companion object {
        lateinit var current: BelberoKitEnvironment

        fun initialize(
            deeplinkHostUrl: Set<@JvmSuppressWildcards String>,
            gamificationDeeplink: String,
            contentRepositories: ContentRepositories,
            belberoUserRepository: UserRepository,
            ticketApi: MagicTicketWebservice,
            eventBus: JamesEventBus
        ) {
            // Each call builds a new instance and replaces the previous one, so code still holding
            // the old reference keeps the old dependencies.
            current = BelberoKitEnvironment(
                deeplinkHostUrl,
                gamificationDeeplink,
                contentRepositories,
                belberoUserRepository,
                ticketApi,
                eventBus
            )
        }
    }
}
