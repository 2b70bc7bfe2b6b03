/*
 * Common contract for list elements: each one exposes an integer id.
 */
package cc.belbero.skilineuikit.stdListElements

interface StdElement {
    val id: Int
}
