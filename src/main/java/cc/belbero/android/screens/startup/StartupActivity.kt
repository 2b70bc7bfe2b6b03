/*
 * Routes the app launch: once data migration finishes, it checks the stored main user and opens
 * either the login screen or the main screen, carrying along any deep link URI from the launch
 * intent. onCreate starts the migration, whose callback is startLoginOrMain, and that step also
 * stops or starts the automatic user updater and sets the crash-reporting user id.
 */
package cc.belbero.android.screens.startup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import cc.belbero.android.app.Environment
import cc.belbero.android.screens.login.LoginActivity
import cc.belbero.android.screens.main.MainActivity
import cc.belbero.android.travellers.AutomaticUserUpdater

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity shown after launching the app.
 *
 * @see MainActivity
 */
class StartupActivity : AppCompatActivity() {

    /**
     * A getter, so each access reads the current environment instead of keeping one instance.
     */
    private val userUpdater: AutomaticUserUpdater get() = Environment.current.automaticUserUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        migrateIfNeeded()
    }

    private fun migrateIfNeeded() {
        lifecycleScope.launch {
            val migrator = Environment.current.migrator
            // Passes startLoginOrMain as the completion callback, so routing waits for migration.
            migrator.migrateIfNeeded(::startLoginOrMain)
        }
    }

    internal fun startLoginOrMain() {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            val deepLinkUri: Uri? = intent.readDeepLinkUri()

            val userRepository = Environment.current.userRepository
            val mainUserEntity = userRepository.mainUserEntity()

            // No logged-in main user: go to login.
            if (mainUserEntity == null || mainUserEntity.authToken?.value == null) {
                // Without a user or token, the background updater is stopped before going to
                // login.
                userUpdater.stop()
                val intent = Intent(this@StartupActivity, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
                // Finishing here removes this screen, so pressing back does not return to it.
                finish()
                return@launch
            }

            FirebaseCrashlytics.getInstance().setUserId(mainUserEntity.id)

            userUpdater.start()

            val intent = MainActivity.create(
                context = this@StartupActivity,
                state = null,
                deepLinkUri = deepLinkUri,
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            finish()
        }
    }

    private fun Intent?.readDeepLinkUri(): Uri? = this?.data

    companion object {

        fun intent(context: Context, deepLinkUri: Uri): Intent = Intent(context, StartupActivity::class.java).apply {
            data = deepLinkUri
        }
    }
}
