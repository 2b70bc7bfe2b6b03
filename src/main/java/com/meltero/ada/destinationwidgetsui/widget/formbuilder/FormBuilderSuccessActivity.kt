/*
 * Shows a screen built from a data-binding layout and closes it when the bound home button is
 * pressed. The create method builds the launching Intent. The onCreate method hands the layout a
 * Handler whose callback leads back to finish.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationwidgetsui.databinding.ActivityFormBuilderSuccessBinding

class FormBuilderSuccessActivity : AppCompatActivity() {

    private val handler: Handler by lazy { Handler(::onHomeButtonClick) }

    companion object {

        fun create(context: Context): Intent {
            val intent = Intent(context, FormBuilderSuccessActivity::class.java)
            // CLEAR_TOP makes Android reuse an instance of this activity already in the task and
            // clear the activities above it, instead of stacking a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFormBuilderSuccessBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.handler = handler
    }

    private fun onHomeButtonClick() {
        finish()
    }

    /**
     * The Handler passes the layout's click binding a callback without exposing the activity
     * itself.
     */
    data class Handler(val homeButtonClick: () -> Unit) {
        fun onHomeButtonClick() {
            homeButtonClick()
        }
    }
}
