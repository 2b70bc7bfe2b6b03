/*
 * Hosts the login screen, whose layout comes from activity_login, and builds launch intents that
 * carry a follow-up intent and a login type as extras. Each factory only builds the Intent, so
 * callers must start it themselves. onCreate registers screen analytics against the activity
 * lifecycle, using the class name and default page event data.
 */
package com.meltero.ada.destinationprofileui.screens.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView

class LoginActivity : AppCompatActivity() {
    companion object {
        const val KEY_SUCCESS_ACTION = "successAction"
        const val KEY_LOGIN_TYPE_ACTION = "loginType"

        fun startADALoginWithSuccessAction(context: Context, successIntent: Intent): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_SUCCESS_ACTION, successIntent)
            intent.putExtra(KEY_LOGIN_TYPE_ACTION, LoginSignupView.LoginType.ADA)
            return intent
        }

        /**
         * Unlike the ADA variant, this one accepts a null success intent and then leaves
         * KEY_SUCCESS_ACTION unset, so code that reads the extra must handle it being absent.
         */
        fun startBelberoLoginWithSuccessAction(
            context: Context,
            successIntent: Intent?
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            if (successIntent != null) {
                intent.putExtra(KEY_SUCCESS_ACTION, successIntent)
            }
            intent.putExtra(KEY_LOGIN_TYPE_ACTION, LoginSignupView.LoginType.BELBERO_CONNECT)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            this.getClassName(),
            ScreenAnalyticsTracker.PageEventData()
        )
    }
}
