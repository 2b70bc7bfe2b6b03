/*
 * Routes exception logging through the companion object, which forwards every call to the Logger
 * given to init. Calls made before init do nothing.
 */
package cc.belbero.skilinekit.logging

interface Logger {
    companion object : cc.belbero.skilinekit.logging.Logger {
        /**
         * Stays null until init runs, so the safe call in logException drops those calls.
         */
        private var logger: cc.belbero.skilinekit.logging.Logger? = null

        fun init(logger: cc.belbero.skilinekit.logging.Logger) {
            this.logger = logger
        }

        override fun logException(
            ex: Exception,
            sendToTrackSystem: Boolean
        ) {
            logger?.logException(ex = ex, sendToTrackSystem = sendToTrackSystem)
        }
    }

    /**
     * The default lets callers write Logger.logException(ex), because the companion inherits this
     * default.
     */
    fun logException(ex: Exception, sendToTrackSystem: Boolean = false)
}
