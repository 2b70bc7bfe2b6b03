/*
 * Hands out sequential Long ids per object and returns the same id for an equal object until clear
 * is called.
 */
package cc.belbero.android.util

import java.util.concurrent.atomic.AtomicLong

class IdMapper(initId: Long = 0L) {
    private val idToObject: MutableMap<Any, Long> = mutableMapOf()
    private var currentId = AtomicLong(initId)

    /**
     * Keys are compared with equals, so equal objects share one id.
     */
    fun id(obj: Any): Long =
        idToObject.getOrElse(obj) {
            val newId = currentId.getAndIncrement()
            idToObject[obj] = newId
            newId
        }

    fun clear() {
        idToObject.clear()
        currentId.set(0L)
    }
}
