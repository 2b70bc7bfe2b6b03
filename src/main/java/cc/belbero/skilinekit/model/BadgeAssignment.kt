/*
 * Plain holder pairing a badge name with a date, kept in BadgeDefinitionEntity's badges list.
 */
package cc.belbero.skilinekit.model

import java.util.Date

class BadgeAssignment {
    var name: String = ""
    var date: Date = Date()
}
