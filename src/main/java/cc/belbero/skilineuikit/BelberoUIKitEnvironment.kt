/*
 * Bundles the dependencies of the Belbero UI into one object and keeps a single instance of it in
 * a companion property that any code can reach. The host builds the environment from the required
 * repositories, database, settings, webservice, sync and event bus, plus any optional members. It
 * then calls initialize before UI code reads current. Nothing here prevents a second initialize,
 * which swaps in a new environment for later readers.
 */
package cc.belbero.skilineuikit

import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.rating.RatingTracker
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.BadgeRepository
import cc.belbero.skilinekit.repository.CompetitionInstanceGroupRepository
import cc.belbero.skilinekit.repository.CompetitionListItemRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.MediaRepository
import cc.belbero.skilinekit.repository.RemotionPhotobookRepository
import cc.belbero.skilinekit.repository.SkiMovieRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.Sync
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings
import com.meltero.ada.destinationrouting.Router
import com.meltero.ada.destinationtracking.logging.tree.FilePaths

/**
 * Dependencies shared by the Belbero UI. configuration is a function, so each call yields the
 * value it returns at that moment. The nullable members default to null, and users must handle
 * their absence.
 */
class BelberoUIKitEnvironment(
    val apiKey: String,
    val appDatabase: AppDatabase,
    val appSettings: AppSettings,
    val authTokenRepository: AuthTokenRepository,
    val mediaRepository: MediaRepository,
    val skiMovieRepository: SkiMovieRepository,
    val competitionRepository: CompetitionRepository,
    val competitionInstanceGroupRepository: CompetitionInstanceGroupRepository,
    val competitionListItemRepository: CompetitionListItemRepository,
    val magicTicketWebservice: MagicTicketWebservice,
    val belberoUserRepository: UserRepository,
    val sync: Sync,
    val eventBus: JamesEventBus,
    val configuration: () -> Configurations.Configuration,
    val badgeRepository: BadgeRepository,
    val filePaths: FilePaths,
    val remotionPhotobookRepository: RemotionPhotobookRepository,
    val ratingTracker: RatingTracker? = null,
    val debugSettings: DebugSettings? = null,
    val router: Router? = null,
    val belberoRouter: BelberoRouter? = null
) {
    companion object {
        /**
         * Because this is lateinit, reading it before initialize has run throws
         * UninitializedPropertyAccessException. It is also a public var, so it can be assigned
         * without going through initialize.
         */
        lateinit var current: BelberoUIKitEnvironment

        /**
         * Code that saved an earlier environment keeps that object; only reads of current made
         * after this call see the new one.
         */
        fun initialize(environment: BelberoUIKitEnvironment) {
            current = environment
        }
    }
}
