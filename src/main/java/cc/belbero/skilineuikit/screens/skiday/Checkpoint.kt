/*
 * Holds three display flags for a checkpoint, each true unless given.
 */
package cc.belbero.skilineuikit.screens.skiday

class Checkpoint (var showPoint: Boolean = true, var showTop: Boolean = true, var showBottom: Boolean = true)
