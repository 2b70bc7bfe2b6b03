/*
 * Merges two, three or four LiveData sources into one MediatorLiveData whose value the caller's
 * combine function recomputes each time any source emits. Each source callback passes its own new
 * value and reads the other sources' values as they stand at that moment. The sources are observed
 * only while the merged LiveData has an active observer.
 */
package cc.belbero.skilinekit.foundation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits combine of the latest source values whenever one source changes; a source without a value
 * yet is passed as null.
 */
class CombinedLiveData<A, B, R>(
    a: LiveData<A>,
    b: LiveData<B>,
    combine: (A?, B?) -> R
) : MediatorLiveData<R>() {
    init {
        // If a already holds 3 and b then emits 5, value becomes combine(3, 5); had a no value
        // yet, it becomes combine(null, 5).
        addSource(a) { value = combine(it, b.value) }
        addSource(b) { value = combine(a.value, it) }
    }
}

class Combined3LiveData<A, B, C, R>(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    combine: (A?, B?, C?) -> R
) : MediatorLiveData<R>() {
    init {
        addSource(a) { value = combine(it, b.value, c.value) }
        addSource(b) { value = combine(a.value, it, c.value) }
        addSource(c) { value = combine(a.value, b.value, it) }
    }
}

class Combined4LiveData<A, B, C, D, R>(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    d: LiveData<D>,
    combine: (A?, B?, C?, D?) -> R
) : MediatorLiveData<R>() {
    init {
        addSource(a) { value = combine(it, b.value, c.value, d.value) }
        addSource(b) { value = combine(a.value, it, c.value, d.value) }
        addSource(c) { value = combine(a.value, b.value, it, d.value) }
        addSource(d) { value = combine(a.value, b.value, c.value, it) }
    }
}
