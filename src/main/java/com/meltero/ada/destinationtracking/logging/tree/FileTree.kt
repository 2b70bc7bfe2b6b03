/*
 * Timber tree that writes INFO, WARN and ERROR messages to a rolling log file through SLF4J backed
 * by logback. Logback is configured lazily on the first message that passes the level filter, and
 * the resulting logger is cached for later calls. Tracked events and screens are formatted as
 * "[tag] message" and routed through the same log path. If configuration fails, messages are
 * dropped and the next message retries configuration.
 */
package com.meltero.ada.destinationtracking.logging.tree

import android.app.Activity
import android.util.Log
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.EventTracker
import com.meltero.ada.destinationtracking.logging.Screen
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber
import java.nio.charset.Charset

class FileTree(private val filePaths: FilePaths) : Timber.Tree(), EventTracker<Screen> {

    /**
     * Stays null until configureFileLogger succeeds; the null value is what triggers a
     * configuration attempt.
     */
    private var logger: Logger? = null

    init {
        // The directory must exist before logback opens the log file inside it.
        if (!filePaths.logDirectory.exists()) {
            filePaths.logDirectory.mkdirs()
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // VERBOSE and DEBUG messages never reach the file.
        if (priority < Log.INFO) {
            return
        }

        // A null tag yields "[267] msg"; a tag "Net" yields "[Net] [267] msg".
        val msg = if(tag == null) "[267] $message" else "[$tag] [267] $message"

        // Priorities not listed here, such as ASSERT, are silently dropped.
        when (priority) {
            Log.INFO -> configuredLogger()?.info(msg)
            Log.WARN -> configuredLogger()?.warn(msg)
            Log.ERROR -> if (t != null) configuredLogger()?.error(msg, t) else configuredLogger()?.error(msg)
        }
    }

    /**
     * The lock ensures only one caller configures logback at a time. A failed attempt leaves the
     * logger null, so the next call tries again.
     */
    private fun configuredLogger(): Logger? {
        if (logger != null) {
            return logger
        }
        synchronized(this) {
            if (logger == null && configureFileLogger()) {
                logger = LoggerFactory.getLogger(FileTree::class.java)
                Timber.d("Internal FileLogger initialized.")
            }
        }
        return logger
    }

    private fun configureFileLogger(): Boolean {
        try {
            // Configuration fails when the SLF4J binding is not logback.
            val loggerContext = LoggerFactory.getILoggerFactory() as? LoggerContext ?: return false
            // Clears any previous logback configuration before this appender is installed.
            loggerContext.reset()

            val rfAppender = RollingFileAppender<ILoggingEvent>().apply {
                context = loggerContext
                isAppend = true
                file = filePaths.logFile.absolutePath
            }

            // rolling policy
            val rollingPolicy = SizeAndTimeBasedRollingPolicy<ILoggingEvent>().apply {
                context = loggerContext
                setMaxFileSize(FileSize.valueOf("5 mb"))
                context = loggerContext

                // Rolled files are named by day and index, for example belbero.2024-01-01.0.log,
                // with the index advancing each time the 5 MB limit is hit.
                fileNamePattern =
                    "${filePaths.logDirectory}/belbero.%d{yyyy-MM-dd}.%i.log"
                // Retains three rollover periods, which are days under this pattern.
                maxHistory = 3
                // Links the policy to its appender, which it needs before start().
                setParent(rfAppender)
                start()
            }

            val encoder = PatternLayoutEncoder().apply {
                context = loggerContext
                charset = Charset.forName("UTF-8")
                pattern = "%date %level [%thread] %msg%n"
                start()
            }

            rfAppender.apply {
                this.rollingPolicy = rollingPolicy
                this.encoder = encoder
                start()
                // The root logger must be logback's own Logger type; otherwise configuration
                // fails.
                val rootLogger = LoggerFactory.getLogger("ROOT") as? ch.qos.logback.classic.Logger
                    ?: return false

                // DEBUG on the root lets through every level this tree sends, since lower levels
                // are already filtered out above.
                rootLogger.level = ch.qos.logback.classic.Level.DEBUG
                rootLogger.addAppender(this)

                StatusPrinter.print(loggerContext)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun track(event: Event) {
        // The formatted line passes through Timber into log above, so events below INFO are
        // dropped.
        log(event.logLevel, "[${event.logTag}] ${event.logMessage}")
    }

    override fun track(activity: Activity, screen: Screen) {
        log(screen.logLevel, "[${screen.logTag}] ${screen.logMessage}", null)
    }
}
