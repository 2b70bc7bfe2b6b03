/*
 * Forwards Timber log calls of INFO priority and above into an SLF4J logger that logback writes to
 * a rolling file in the directory given by FilePaths. The logger is built lazily on the first
 * qualifying call: configuredLogger resets the process-wide logback context, attaches a
 * size-and-time rolling appender to the root logger and caches the result. If setup fails, that
 * message is dropped and setup runs again on the next call. Event and screen tracking feed the
 * same path.
 */
package cc.belbero.android.logging

import android.app.Activity
import android.util.Log
import cc.belbero.skilinekit.logging.Event
import cc.belbero.skilinekit.logging.EventTracker
import cc.belbero.skilinekit.logging.Screen
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import java.nio.charset.Charset
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber

// Timber tree that writes INFO and above to rolling log files via logback
class FileTree(private val filePaths: FilePaths) : Timber.Tree(), EventTracker {

	/**
	 * Stays null until configureFileLogger succeeds; after that it is read without taking the
	 * lock.
	 */
	private var logger: Logger? = null

	init {
		// Create Directory for logging events
		if (!filePaths.logDirectory.exists()) {
			filePaths.logDirectory.mkdirs()
		}
	}

	override fun log(
		priority: Int,
		tag: String?,
		message: String,
		t: Throwable?,
	) {
		// VERBOSE and DEBUG stop here; ASSERT passes this check but matches no branch below, so it
		// is not written either.
		if (priority < Log.INFO) return

		// A tag "Net" with message "up" becomes "[Net] up".
		val finalMessage = tag?.let { "[$tag] $message" } ?: message

		when (priority) {
			Log.INFO -> configuredLogger()?.info(finalMessage)
			Log.WARN -> configuredLogger()?.warn(finalMessage)
			Log.ERROR ->
				if (t != null) {
					configuredLogger()?.error(finalMessage, t)
				} else {
					configuredLogger()?.error(finalMessage)
				}
		}
	}

	/**
	 * A cached logger returns at once; otherwise the lock keeps two threads from resetting logback
	 * together. Returns null on failure, and the callers then skip writing.
	 */
	private fun configuredLogger(): Logger? {
		logger?.let { return it }

		synchronized(this) {
			if (logger == null && configureFileLogger()) {
				logger = LoggerFactory.getLogger(FileTree::class.java)
				// This passes through every planted tree, this one included, but DEBUG is dropped
				// at the top of log, so it does not re-enter configuration.
				Timber.d("Internal FileLogger initialized.")
			}
		}
		return logger
	}

	/**
	 * Returns false if SLF4J is not bound to a logback LoggerContext, if the root logger is not a
	 * logback Logger, or on any exception.
	 */
	private fun configureFileLogger(): Boolean {
		try { // Reset the configuration
			val factory = LoggerFactory.getILoggerFactory()
			if (factory !is LoggerContext) return false

			// This clears appenders and settings for every logger in the context, not only this
			// class.
			factory.reset() // Setup our own configuration
			val rollingFileAppender = RollingFileAppender<ILoggingEvent>()
			rollingFileAppender.context = factory
			rollingFileAppender.isAppend = true
			rollingFileAppender.file = filePaths.logFile.absolutePath

			val logFilePattern = SizeAndTimeBasedRollingPolicy<ILoggingEvent>()
			logFilePattern.context = factory
			logFilePattern.setMaxFileSize(FileSize.valueOf("5 mb"))
			logFilePattern.context = factory
			// Each day gets its own files, and %i counts up whenever the active file passes 5 MB
			// that day; maxHistory keeps 3 periods of archives.
			logFilePattern.fileNamePattern = "${filePaths.logDirectory}/belbero.%d{yyyy-MM-dd}.%i.log"
			logFilePattern.maxHistory = 3
			logFilePattern.setParent(rollingFileAppender)
			logFilePattern.start()

			val encoder = PatternLayoutEncoder()
			encoder.context = factory
			encoder.charset = Charset.forName("UTF-8")
			encoder.pattern = "%date %level [%thread] %msg%n"
			encoder.start()

			rollingFileAppender.rollingPolicy = logFilePattern
			rollingFileAppender.encoder = encoder
			// Started only after the policy and encoder are set and started.
			rollingFileAppender.start()

			val root = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)
			(root as? ch.qos.logback.classic.Logger)?.let {
				// DEBUG here is wider than needed, since log only lets INFO and above through.
				it.setLevel(Level.DEBUG)
				it.addAppender(rollingFileAppender)
			} ?: return false

			StatusPrinter.print(factory)

			return true
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return false
	}

	override fun track(event: Event) {
		// The tag and the message are joined into one message string for Timber's public log
		// entry.
		log(event.logLevel.rawValue, event.logTag + " " + event.logMessage, null)
	}

	override fun track(activity: Activity, screen: Screen) {
		log(screen.logLevel.rawValue, screen.logTag + " " + screen.logMessage, null)
	}
}
