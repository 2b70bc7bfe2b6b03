/*
 * Plain holder for a chip's serial number with an optional date and numeric chip type.
 */
package cc.belbero.skilinekit.model

import java.util.Date

class ChipNumber {
    var serialNumber: String = ""
    var date: Date? = null
    var chipType: Int? = null
}
