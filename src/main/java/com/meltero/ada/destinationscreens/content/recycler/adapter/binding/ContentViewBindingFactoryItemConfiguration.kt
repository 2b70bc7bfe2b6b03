/*
 * Holds one setting for a binding type, bindingPoolSize, as an immutable value.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.binding

data class ContentViewBindingFactoryItemConfiguration(val bindingPoolSize: Int)
