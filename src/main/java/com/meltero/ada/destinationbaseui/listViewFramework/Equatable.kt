package com.meltero.ada.destinationbaseui.listViewFramework

/**
 * `Equatable` is a protocol that requires conforming classes to implement an `equals` method.
 * It is used for comparing objects in a list view framework.
 */
interface Equatable {

    /**
     * Checks if the given object is equal to this object.
     *
     * @param other The object to compare with this object.
     * @return True if the given object is equal to this object, false otherwise.
     */
    override fun equals(other: Any?): Boolean
}
