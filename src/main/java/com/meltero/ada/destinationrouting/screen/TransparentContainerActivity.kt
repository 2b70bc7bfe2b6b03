/*
 * A second container screen that uses the same delegate and launch extras as ContainerActivity; it
 * has no up-arrow handling of its own.
 */
package com.meltero.ada.destinationrouting.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TransparentContainerActivity : AppCompatActivity() {

    /**
     * Intents built through this companion start this class rather than ContainerActivity.
     */
    companion object : ContainerActivityCreator by ContainerActivityDelegate.ContainerActivityCreatorImpl(
        TransparentContainerActivity::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContainerActivityDelegate().onCreate(this)
    }
}
