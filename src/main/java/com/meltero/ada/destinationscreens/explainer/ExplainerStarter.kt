/*
 * Opens an explainer screen for the given id once the lifecycle is created, if the id qualifies.
 * onCreate launches a coroutine that does the checks on IO. The checks are a main user, a matching
 * group whose style is absent or "standard", an enabled explainer feature whose options name this
 * id, and no record that this user saw it. The screen is then routed on the main thread with the
 * weakly held context. onDestroy cancels that coroutine and clears the context.
 */
package com.meltero.ada.destinationscreens.explainer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationcontentkit.repository.ExplainerGroupRepository
import com.meltero.ada.destinationfoundationkit.storage.ExplainerUserId
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExplainerStarter(
    private val explainerId: String?,
    private val jamesUserRepository: UserRepository,
    private val explainerGroupRepository: ExplainerGroupRepository,
    internal val displayBackground: Boolean,
    context: Context
) : DefaultLifecycleObserver {

    /**
     * Held weakly and cleared in onDestroy, so a navigation arriving later finds null and is
     * skipped.
     */
    internal var contextRef = WeakReference(context)
    private var coroutineScope: CoroutineScope? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // With a null id no scope is made, and onDestroy's cancel is a no-op.
        explainerId?.let { uniqueId ->
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
                launch {
                    showExplainerIfNeeded(uniqueId)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        contextRef.clear()
        coroutineScope?.cancel()
        super.onDestroy(owner)
    }

    private suspend fun showExplainerIfNeeded(uniqueId: String): Unit = withContext(Dispatchers.IO) {
        val jamesUserId = jamesUserRepository.mainUser?.id ?: return@withContext
        val group = explainerGroupRepository.singleExplainerGroupByUniqueId(uniqueId) ?: return@withContext
        // A null style counts as standard, and the comparison ignores case, so "Standard" passes.
        if (group.style != null && group.style?.lowercase() != "standard") {
            // Currently we only support the Standard style
            return@withContext
        }

        val environment = DestinationScreensEnvironment.current
        val explainer = environment.configuration.features.explainer ?: return@withContext
        if (!explainer.enabled) {
            return@withContext
        }
        val options = explainer.options
        if (options == null || !options.hasSpecificId(uniqueId)) {
            return@withContext
        }
        val dataStore = environment.explainersDataStore
        // Collection keeps running until the scope is cancelled, so each new emission is checked
        // again and cancels handling of the previous one.
        dataStore.displayedExplainersForUsers.collectLatest { displayedPerKey ->
            val key = ExplainerUserId.getKey(uniqueId, jamesUserId)
            // Skip when this user has already seen the explainer
            if (displayedPerKey.any { it.contains(key) }) {
                // Only this emission is skipped, and the collection continues.
                return@collectLatest
            }
            // Navigation needs the main thread, so this switches back from IO.
            withContext(Dispatchers.Main.immediate) {
                contextRef.get()?.let { context ->
                    val route = DestinationRoute.explainer(
                        uniqueId,
                        explainer,
                        displayBackground
                    )
                    environment.router.navigate(context, route)
                }
            }
        }
    }
}
