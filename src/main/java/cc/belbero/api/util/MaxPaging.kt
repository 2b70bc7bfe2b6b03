/*
 * A Paging whose init sets offset to zero and the limit to the largest Int.
 */
package cc.belbero.api.util

import cc.belbero.models.common.Paging

class MaxPaging : Paging() {
    init {
        offset = 0
        limit = Int.MAX_VALUE
    }
}
