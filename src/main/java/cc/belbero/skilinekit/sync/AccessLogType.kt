/*
 * Tags an access-log request as a skiing day or skimovie with its id.
 */
package cc.belbero.skilinekit.sync

sealed class AccessLogType {
    class SkiingDay(val id: Long) : AccessLogType()
    class Skimovie(val id: Long) : AccessLogType()
}
