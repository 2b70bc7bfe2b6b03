/*
 * Carries Gson LinkedTreeMap content with Any keys and values through the Localized contract.
 */
package com.meltero.ada.destinationcontentkit.entity.localized

import com.google.gson.internal.LinkedTreeMap

/**
 * Each slot defaults to null, so callers pass only the slots they have.
 */
data class LocalizedLinkedTreeMap(
    override val deValue: LinkedTreeMap<Any, Any>? = null,
    override val enValue: LinkedTreeMap<Any, Any>? = null,
    override val frValue: LinkedTreeMap<Any, Any>? = null,
    override val itValue: LinkedTreeMap<Any, Any>? = null,
    override val ruValue: LinkedTreeMap<Any, Any>? = null
) : Localized<LinkedTreeMap<Any, Any>>
