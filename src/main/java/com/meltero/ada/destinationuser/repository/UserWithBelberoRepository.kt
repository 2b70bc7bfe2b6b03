/*
 * Keeps the observer list for Belbero user changes, which the add and remove overrides edit and
 * which subclasses read through the protected field.
 */
package com.meltero.ada.destinationuser.repository

import cc.belbero.models.user.User

/**
 * UserRepository implementation with Belbero support.
 */
abstract class UserWithBelberoRepository : UserRepository() {

    abstract var belberoUser: User?

    override fun addBelberoObserver(observer: BelberoObserver) {
        this.belberoObservers.add(observer)
    }

    override fun removeBelberoObserver(observer: BelberoObserver) {
        this.belberoObservers.remove(observer)
    }

    protected val belberoObservers: MutableList<BelberoObserver> = mutableListOf()
}
