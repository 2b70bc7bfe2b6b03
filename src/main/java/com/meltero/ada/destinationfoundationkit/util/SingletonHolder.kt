/*
 * Lazily builds a single instance from the first argument, using double-checked locking on a
 * volatile field; arguments passed to later calls are ignored.
 */
package com.meltero.ada.destinationfoundationkit.util

@Suppress("unused", "KotlinConstantConditions")
open class SingletonHolder<in A, out T>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null)
            return i

        return synchronized(this) {
            val i2 = instance
            if (i2 != null)
                i2
            else {
                val created = creator!!(arg)
                instance = created
                // Clearing the creator lets anything it captured be collected, since it is never
                // called once instance is set.
                creator = null
                created
            }
        }
    }

}
