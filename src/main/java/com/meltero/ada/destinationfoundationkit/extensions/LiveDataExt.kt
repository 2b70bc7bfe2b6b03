/*
 * Derives LiveData from other LiveData: a MediatorLiveData mirror of one source, and results
 * computed from two or three sources. The public combine functions pick a condition and an
 * unpacking lambda, then delegate to a private overload. That overload registers every source on
 * one MediatorLiveData, and each source callback reruns a shared merge step.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Values are re-posted with postValue, so they reach the result asynchronously on the main thread,
 * and only while the result has an active observer.
 */
fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T> = MediatorLiveData<T>().apply {
    addSource(this@toMutableLiveData) { postValue(it) }
}

fun <T, A, B> LiveData<A>.combineAndComputeWithValue(
    source2: LiveData<B>,
    onChange: ((A, B) -> T)
): MediatorLiveData<T> {
    return combineAndCompute<T, A, B>(
        source2,
        { ld1, ld2 ->
            val value1 = ld1.value
            val value2 = ld2.value
            // If either value is null, the computation is skipped, which is why the !! unwraps
            // below cannot fail; for example, sources holding 2 and null produce nothing until the
            // second source gets a value.
            val checkConditions = value1 != null && value2 != null
            checkConditions to Values(value1, value2, null)
        },
        { values ->
            onChange.invoke(values.a!!, values.b!!)
        }
    )
}

fun <T, A, B> LiveData<A>.combineAndCompute(
    source2: LiveData<B>,
    onChange: ((A, B) -> T)
): MediatorLiveData<T> {
    // The condition is always true, so onChange runs as soon as both sources have emitted, even
    // with null values passed through the unchecked casts.
    return combineAndCompute<T, A, B>(source2, { ld1, ld2 ->
        true to Values(ld1.value, ld2.value, null)
    }, { values ->
        onChange.invoke(values.a as A, values.b as B)
    })
}

fun <T, A, B, C> LiveData<A>.combineAndComputeWithValue(
    source2: LiveData<B>, source3: LiveData<C>,
    onChange: ((A, B, C) -> T)
): MediatorLiveData<T> {
    return combineAndCompute<T, A, B, C>(source2, source3, { ld1, ld2, ld3 ->
        val value1 = ld1.value
        val value2 = ld2.value
        val value3 = ld3.value
        // All three values must be non-null, matching the !! unwraps in the compute lambda.
        val checkConditions = value1 != null && value2 != null && value3 != null
        checkConditions to Values(value1, value2, value3)
    }, { values ->
        onChange.invoke(values.a!!, values.b!!, values.c!!)
    })
}


fun <T, A, B, C> LiveData<A>.combineAndCompute(
    source2: LiveData<B>,
    source3: LiveData<C>,
    onChange: ((A, B, C) -> T)
): MediatorLiveData<T> {
    return combineAndCompute<T, A, B, C>(source2, source3, { ld1, ld2, ld3 ->
        true to Values(ld1.value, ld2.value, ld3.value)
    }, { values ->
        onChange.invoke(values.a as A, values.b as B, values.c as C)
    })
}

// Sets the result only once every source has emitted and the condition holds.
private fun <T, A, B> LiveData<A>.combineAndCompute(
    source2: LiveData<B>,
    condition: ((LiveData<A>, LiveData<B>) -> Pair<Boolean, Values<A?, B?, Unit?>>),
    onChange: ((Values<A?, B?, Unit?>) -> T)
): MediatorLiveData<T> {
    // These flags are captured by the callbacks below and belong to this result alone; they make
    // the first computation wait until each source has delivered at least once.
    var source1emitted = false
    var source2emitted = false

    val result = MediatorLiveData<T>()

    // Reads every source's current value rather than the value just emitted, so whichever source
    // fires, the computation sees the latest of all of them.
    val mergeF = {
        val preConditionResult: Pair<Boolean, Values<A?, B?, Unit?>> =
            condition.invoke(this@combineAndCompute, source2)

        val checkAllConditions =
            source1emitted && source2emitted && preConditionResult.first

        if (checkAllConditions) {
            // Assigns synchronously; the source callbacks run on the main thread, which setValue
            // requires.
            result.value = onChange.invoke(preConditionResult.second)
        }
    }

    // For example, source1 emits 3 and nothing happens while source2 is silent; source2 then emits
    // 4, giving onChange(3, 4); source1 then emits 5, giving onChange(5, 4).
    result.addSource(this) {
        source1emitted = true
        mergeF.invoke()
    }
    result.addSource(source2) {
        source2emitted = true
        mergeF.invoke()
    }
    return result
}

// Sets the result only once every source has emitted and the condition holds.
private fun <T, A, B, C> LiveData<A>.combineAndCompute(
    source2: LiveData<B>,
    source3: LiveData<C>,
    condition: ((LiveData<A>, LiveData<B>, LiveData<C>) -> Pair<Boolean, Values<A?, B?, C?>>),
    onChange: ((Values<A?, B?, C?>) -> T)
): MediatorLiveData<T> {
    var source1emitted = false
    var source2emitted = false
    var source3emitted = false

    val result = MediatorLiveData<T>()

    val mergeF = {
        val preConditionResult: Pair<Boolean, Values<A?, B?, C?>> =
            condition.invoke(this@combineAndCompute, source2, source3)

        val checkAllConditions =
            source1emitted && source2emitted && source3emitted && preConditionResult.first

        if (checkAllConditions) {
            result.value = onChange.invoke(preConditionResult.second)
        }
    }

    // Same flow as the two-source overload, with a third flag that must also be set.
    result.addSource(this) {
        source1emitted = true
        mergeF.invoke()
    }
    result.addSource(source2) {
        source2emitted = true
        mergeF.invoke()
    }
    result.addSource(source3) {
        source3emitted = true
        mergeF.invoke()
    }
    return result
}
