package cc.belbero.skilinekit.networking

/**
 * The [Webservices] allow to create the webservices of the kit.
 * The "magic" webservices share one magic url:
 * - Magic ticket webservice [MagicTicketWebservice]
 * - Competition webservice [MagicCompetitionWebservice]
 * The "non magic" webservices use the base url:
 * - [FeedWebservice]
 * - [RemotionPhotobookWebservice]
 *
 * Regarding the magic components we need two "base urls":
 * - The base url is passed into the [Webservices] class
 * - The magic base url is the magic component
 * If the magic base url contains `https://` it is used "as is".
 * Otherwise the magic base url is just a part which will be concatenated with the base url.
 */
class Webservices(
    /// The base url (plus version) for all components
    private val baseUrl: String,
    /// The "magic" component that is then added onto the base url
    magicBaseUrl: String,

    private val apiKey: String,
    private val feedPath: String
) {
    private val magicUrl: String = if (!magicBaseUrl.contains("https://")) {
        baseUrl + magicBaseUrl
    } else {
        magicBaseUrl
    }

    /**
     * Each call creates a new MagicCaller, so the two magic webservices never share a caller
     * instance.
     */
    fun createMagicTicketWebservice(): MagicTicketWebservice {
        val caller = MagicCaller(magicUrl)
        return MagicTicketWebservice(caller, apiKey)
    }

    fun createMagicCompetitionWebservice(): MagicCompetitionWebservice {
        val caller = MagicCaller(magicUrl)
        return MagicCompetitionWebservice(caller, apiKey)
    }

    fun createFeedWebservice(): FeedWebservice {
        val caller = FeedCaller(baseUrl, feedPath)
        return FeedWebservice(caller)
    }

    fun createRemotionPhotobookWebservice(): RemotionPhotobookWebservice {
        val caller = RemotionPhotobookCaller(baseUrl)
        return RemotionPhotobookWebservice(caller)
    }
}
