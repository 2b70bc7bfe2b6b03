/*
 * Orders resort rows by distance, nearest first. Rows without a distance go after those with one,
 * and two rows without a distance are ordered by name, with a null name treated as empty. Only
 * ResortItem rows are accepted; any other row, such as the footer, throws IllegalStateException.
 */
package cc.belbero.android.screens.addticket.wizzard

val distanceComparator: Comparator<ResortsItem> = Comparator { item1, item2 ->
    val resort1 = when (item1) {
        is ResortsItem.ResortItem -> item1
        else -> throw IllegalStateException("Unexpected ResortsItem class: ${item1::class.java.simpleName}")
    }
    val resort2 = when (item2) {
        is ResortsItem.ResortItem -> item2
        else -> throw IllegalStateException("Unexpected ResortsItem class: ${item2::class.java.simpleName}")
    }

    val distance1 = resort1.distance
    val distance2 = resort2.distance
    if (distance1 == null && distance2 == null) {
        (resort1.name ?: "").compareTo(resort2.name ?: "")
    } else if (distance1 == null) {
        1
    } else if (distance2 == null) {
        -1
    } else {
        distance1.compareTo(distance2)
    }
}
