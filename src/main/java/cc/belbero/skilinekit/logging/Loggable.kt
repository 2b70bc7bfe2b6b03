/*
 * Describes a log entry: its priority, its message text and its tag.
 */
package cc.belbero.skilinekit.logging

interface Loggable {
    val logLevel: LogLevel
    val logMessage: String
    val logTag: String
}
