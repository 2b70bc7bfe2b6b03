package cc.belbero.skilineuikit.screens.skiday

import java.util.function.Predicate

/**
 * Wraps a Kotlin function as a java.util.function.Predicate over any value, null included.
 */
class SkidayPredicate(internal val function: (Any?) -> Boolean) : Predicate<Any?>
{
	override fun test(value: Any?) = function(value)
}
