/*
 * Minimal spot record keyed by an Int id, with its resort id.
 */
package cc.belbero.skilinekit.model

class SpotEntity : Identifiable<Int> {
        override var id: Int = 0
        var resortId: Int = 0
}
