@file:JvmName("LocalEventKt")

package com.meltero.ada.destinationshopkit.localEvents.model

import android.util.Range
import com.meltero.ada.destinationshopkit.common.model.IntOptionObject

/** Use this instead of variants.find { it.id == id } */
fun LocalEvent.variant(id: Long): LocalEventsVariant? =
    variants.firstOrNull { it.id == id }

/**
 * Both type and category value must match. If several variants share the pair, the first in list
 * order wins; null when none does.
 */
fun LocalEvent.variant(typeId: Long, categoryId: Long): LocalEventsVariant? =
    variants.firstOrNull { it.type.value == typeId && it.category.value == categoryId }

/**
 * Keeps the order of variants; empty when no variant has this type.
 */
fun LocalEvent.variantsByType(typeId: Long): List<LocalEventsVariant> =
    variants.filter { it.type.value == typeId }

/**
 * Keeps the order of variants; empty when no variant has this category.
 */
fun LocalEvent.variantsByCategory(categoryId: Long): List<LocalEventsVariant> =
    variants.filter { it.category.value == categoryId }

/** Use this instead of variants.map { it.type }.distinct().sortedBy { it.value } */
fun LocalEvent.variantTypes(categoryId: Long?): List<IntOptionObject> =
    (categoryId?.let(this::variantsByCategory) ?: variants)
        .map{ it.type }
        .distinct()
        .sortedBy { it.value }

/** Use this instead of variants.map { it.category }.distinct().sortedBy { it.value } */
fun LocalEvent.categories(typeId: Long?): List<IntOptionObject> =
    (typeId?.let(this::variantsByType) ?: variants)
        .map { it.category }
        .distinct()
        .sortedBy { it.value }

/** Missing bounds default to 0 and Int.MAX_VALUE. */
val LocalEventsVariant.ageRange: Range<Int>?
    get() = ageRestriction?.let { restriction ->
        Range(restriction.min ?: 0, restriction.max ?: Int.MAX_VALUE)
    }
