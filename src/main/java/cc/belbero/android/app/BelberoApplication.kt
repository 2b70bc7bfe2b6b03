/*
 * Starts the app process. onCreate sets the fragment strict mode policy, resolves the
 * configuration and builds Environment. It then launches start-up work on a main-thread scope and
 * registers this class and the sync, version and content observers on the process lifecycle.
 * Almost everything after Environment.initialize reads Environment.current, so that call must come
 * before them. The process lifecycle drives the rest: onCreate(owner) starts the events sync, and
 * each onStart with a stored token loads ski passes and emits them on the event bus. A forever
 * observer of the authenticated state re-syncs and restarts the app at StartupActivity on each
 * login or logout.
 */
package cc.belbero.android.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.SetUserVisibleHintViolation
import androidx.fragment.app.strictmode.WrongFragmentContainerViolation
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.distinctUntilChanged

import cc.belbero.android.BuildConfig
import cc.belbero.android.R
import cc.belbero.android.screens.addticket.AutoAddingSkipassesLoaderUseCase
import cc.belbero.android.screens.addticket.wizzard.EmptyFragment
import cc.belbero.android.screens.addticket.wizzard.LoadingFragment
import cc.belbero.android.screens.addticket.wizzard.ResortListFragment
import cc.belbero.android.screens.addticket.wizzard.WizardDateFragment
import cc.belbero.android.screens.addticket.wizzard.WizardSimpleTextFragment
import cc.belbero.android.screens.addticket.wizzard.WizardTermsFragment
import cc.belbero.android.screens.addticket.wizzard.WizardTicketTypeFragment
import cc.belbero.android.screens.register.RegisterAccountDetailsFragment
import cc.belbero.android.screens.register.RegisterSuccessFragment
import cc.belbero.android.screens.register.RegisterUserDetailsFragment
import cc.belbero.android.screens.startup.StartupActivity
import cc.belbero.skilinekit.sync.BelberoSyncLifecycleObserver

import com.meltero.ada.destinationconfiguration.configuration.ConfigurationHolder
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationSharedPrefsStore
import com.meltero.ada.destinationconfiguration.configuration.DebugConfigurationProvider
import com.meltero.ada.destinationconfiguration.configuration.DefaultConfigurationProvider
import com.meltero.ada.destinationconfiguration.configuration.LocalStoredConfigurationProvider
import com.meltero.ada.destinationconfiguration.configuration.PriorityConfigurationProvider
import com.meltero.ada.destinationconfiguration.configuration.Secrets
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationStore
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncOnForegroundLifecycleObserver
import com.meltero.ada.destinationcontentkit.contentfulsync.syncevent.ConfigurationSavingFinishSyncEvent
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationrouting.model.AutoAddingTicketsEvent
import com.meltero.ada.destinationversioncheck.CheckVersionOnForegroundLifecycleObserver
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

class BelberoApplication : Application(), DefaultLifecycleObserver {
    /**
     * MainScope runs on the main thread under a SupervisorJob, so one failed launch does not
     * cancel the others. Launches that touch storage or network choose Dispatchers.IO themselves.
     */
    private val applicationScope = MainScope()
    /**
     * One runner is shared by every onStart, so the ski pass loads of successive foreground starts
     * all go through this same instance.
     */
    private val autoAddingSkipassesSingle = ControlledRunner<Result<Collection<AddTicketPreselectedData>>>()

    /**
     * Lazy because it reads Environment.current, which exists only after onCreate has run
     * Environment.initialize. A plain initializer would run at construction and fail on the unset
     * lateinit.
     */
    private val autoAddingSkipassesLoaderUseCase: AutoAddingSkipassesLoaderUseCase by lazy {
        AutoAddingSkipassesLoaderUseCase(
            Environment.current.ordersRepository,
            Environment.current.contentRepositories.region,
            Environment.current.userRepository,
            Environment.current.magicTicketWebService
        )
    }

    override fun onCreate() {
        super<Application>.onCreate()

            // Set before any activity exists, so every fragment the process creates is checked
            // against this policy. The listed wizard and register fragments may still raise the
            // two view pager violations that ignoreViewPagerViolation allows.
            FragmentStrictMode.defaultPolicy = FragmentStrictMode.Policy.Builder()
                .detectFragmentReuse()
                .detectFragmentTagUsage()
                .detectRetainInstanceUsage()
                .detectSetUserVisibleHint()
                .detectTargetFragmentUsage()
                .detectWrongFragmentContainer()
                .ignoreViewPagerViolation(LoadingFragment::class.java)
                .ignoreViewPagerViolation(EmptyFragment::class.java)
                .ignoreViewPagerViolation(ResortListFragment::class.java)
                .ignoreViewPagerViolation(WizardTicketTypeFragment::class.java)
                .ignoreViewPagerViolation(WizardDateFragment::class.java)
                .ignoreViewPagerViolation(WizardSimpleTextFragment::class.java)
                .ignoreViewPagerViolation(WizardTermsFragment::class.java)
                .ignoreViewPagerViolation(RegisterAccountDetailsFragment::class.java)
                .ignoreViewPagerViolation(RegisterUserDetailsFragment::class.java)
                .ignoreViewPagerViolation(RegisterSuccessFragment::class.java)
                .build()

        // Configuration initialization
        val configStore = ConfigurationSharedPrefsStore(this)
        // The holder must exist before Environment, which builds every client and module from it.
        val configHolder = loadConfiguration(configStore)
        // The scheme comes from a string resource and reaches the payment config and the checkout
        // and profile modules through Environment.
        val paymentCallbackScheme = getString(R.string.paymentCallbackScheme)

        // Sets Environment.current. setupBraze, the launches below and setupLifecycleObservers all
        // read it, so they must follow this call.
        Environment.initialize(this, paymentCallbackScheme, applicationScope, "sl.ad9.at/", configHolder)
        setupBraze()

        // check Contentful config on application start
        applicationScope.launch(Dispatchers.IO) {
            // Passes the same version code that Environment gives its own
            // ConfigurationSavingFinishSyncEvent (CONFIGURATION_VERSION_CODE). Here the event runs
            // once on the IO dispatcher at start, apart from any Contentful sync.
            ConfigurationSavingFinishSyncEvent(
                50267,
                configStore,
                Environment.current.contentRepositories.configRepository
            ).invoke()
        }

        // observe authentication state, starting from whether a token is stored
        applicationScope.launch {
            // Launched on the main scope because observeForever must be called on the main thread.
            // The stored token gives the starting state, so a first emission that matches it
            // triggers no reload.
            val hasAuthToken = Environment.current.authTokenRepository.getToken() != null
            observeAuthenticated(hasAuthToken)
        }

        applicationScope.launch(Dispatchers.IO) {
            // The cart is deleted at each process start. Either outcome is only logged and does
            // not hold up start-up.
            when (val result = Environment.current.cartRepository.deleteCart()) {
                is Result.Success -> {
                    Timber.i( "Cart cleared")
                }
                is Result.Failure -> {
                    Timber.e("Clearing cart failed: ${result.exception}")
                }
            }
        }

        // Runs after Environment exists, because every observer it adds is built from
        // Environment.current.
        setupLifecycleObservers()



        // Logs each activity transition with the class name. Bundles are logged by their keys
        // only, and a missing saved state shows as null.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                Timber.i( "BelberoApplication onActivityCreated ${activity.javaClass.name}, savedInstanceState = ${savedInstanceState?.keySet()?.joinToString()}")
            }

            override fun onActivityStarted(activity: Activity) {
                Timber.i( "BelberoApplication onActivityStarted ${activity.javaClass.name}")
            }

            override fun onActivityResumed(activity: Activity) {
                Timber.i( "BelberoApplication onActivityResumed ${activity.javaClass.name}")
            }

            override fun onActivityPaused(activity: Activity) {
                Timber.i( "BelberoApplication onActivityPaused ${activity.javaClass.name}")
            }

            override fun onActivityStopped(activity: Activity) {
                Timber.i( "BelberoApplication onActivityStopped ${activity.javaClass.name}")
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
                Timber.i( "BelberoApplication onActivitySaveInstanceState ${activity.javaClass.name}, outState = ${outState.keySet()?.joinToString()}")
            }

            override fun onActivityDestroyed(activity: Activity) {
                Timber.i("BelberoApplication onActivityDestroyed ${activity.javaClass.name}")
            }
        })
    }

    /**
     * Runs once this class is added to the process lifecycle in setupLifecycleObservers.
     * addObserver replays events up to the current state, so this can run inside that call.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)

        // Pairs with eventsSync.end in onDestroy.
        Environment.current.eventsSync.start()
    }

    /**
     * Process-wide start: runs when the app's first activity starts after all of them were
     * stopped, so it runs on every return to the foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)

        applicationScope.launch(Dispatchers.IO) {
            val token = Environment.current.authTokenRepository.getToken()
            // Without a stored token there is no user to load passes for, so the launch ends
            // before the runner is used.
            if (token == null) {
                return@launch
            }

            // Exceptions from the use case are logged and wrapped as Result.Failure, so the runner
            // always gets a Result back.
            val result = autoAddingSkipassesSingle.cancelPreviousThenRun {
                try {
                    autoAddingSkipassesLoaderUseCase()
                } catch (e: Exception) {
                    Timber.e(e)
                    Result.Failure(e)
                }
            }
            // Whatever resolve throws is logged and dropped. Only a non-empty collection becomes
            // an AutoAddingTicketsEvent, so an empty load emits nothing.
            try {
                val skipasses = result.resolve()
                if (skipasses.isNotEmpty()) {
                    Environment.current.eventBus.emitEvent(AutoAddingTicketsEvent(skipasses))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Ends the events sync started in onCreate(owner), before the super call.
        Environment.current.eventsSync.end()
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * Adds this class first, then the Belbero sync observer, then one of two foreground observers.
     * The versioning feature flag chooses between them at the time of the call.
     */
    private fun setupLifecycleObservers() {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        val processLifecycle = processLifecycleOwner.lifecycle
        processLifecycle.addObserver(this)
        // DISABLE_SYNC_THROTTLING is the same build flag that observeAuthenticated passes as
        // forced.
        processLifecycle.addObserver(BelberoSyncLifecycleObserver(Environment.current.sync, BuildConfig.DISABLE_SYNC_THROTTLING))
        // With versioning on, the version check's dependencies enqueue a one-time Contentful sync
        // when the version is live or deprecated. With it off, the content sync observer is added
        // instead.
        if (Environment.current.configuration.features.versioning) {
            processLifecycle.addObserver(CheckVersionOnForegroundLifecycleObserver(Environment.current.onForegroundVersionCheckerDependencies))
        } else {
            processLifecycle.addObserver(SyncOnForegroundLifecycleObserver(Environment.current.contentfulSyncManager))
        }
    }

    private fun setupBraze() {
        // The listener reads the app settings from Environment, so this must run after
        // Environment.initialize.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(BrazeInAppMessageManagerListener(Environment.current.appSettings))
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true,true))
    }

    /**
     * Keeps the last known state in loggedIn, which the observer lambda captures. Example: started
     * with a token (true), a first true emission is ignored and a later false one reloads; started
     * without one, a true after login reloads. Null emissions are skipped and leave the state
     * unchanged.
     */
    private fun observeAuthenticated(initialValue: Boolean) {
        var loggedIn = initialValue
        Environment.current.userRepository.authenticated.distinctUntilChanged().observeForever { isLoggedIn ->
            if (isLoggedIn == null) {
                return@observeForever
            }
            val shouldReload = loggedIn != isLoggedIn
            loggedIn = isLoggedIn

            if (shouldReload) {
                // The sync is launched on the main scope and is not awaited before the restart
                // below.
                applicationScope.launch {
                    Environment.current.sync.sync(forced = BuildConfig.DISABLE_SYNC_THROTTLING, regionUpdate = false)
                }
                // NEW_TASK lets the application context start an activity. CLEAR_TASK drops the
                // existing task, so StartupActivity becomes the only screen left.
                val intent = Intent(this, StartupActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the secrets and the provider chain and returns them together in one holder;
     * Environment reads configuration and secrets from it.
     */
    private fun loadConfiguration(configStore: ConfigurationStore): ConfigurationHolder {
        val secrets = Secrets(
            authentication = Secrets.Authentication("YOUR_AUTHENTICATION_KEY"),
            braze = Secrets.Braze(apiKey = "YOUR_BRAZE_API_KEY"),
            contentful = Secrets.Contentful(
                accessToken = "YOUR_CONTENTFUL_ACCESS_TOKEN",
                previewAccessToken = "YOUR_CONTENTFUL_PREVIEW_ACCESS_TOKEN"
            ),
            lunchGate = Secrets.LunchGate (apiKey = "YOUR_LUNCHGATE_TOKEN"),
            routRank = Secrets.RoutRank(
                userName = "",
                password = ""
            ),
            belbero = Secrets.Belbero("YOUR_BELBERO_API_KEY"),
            screver = Secrets.Screver("YOUR_SCREVER_ID"),
            Secrets.Matomo("", -1)
        )

        // Nests two providers over configStore, debug and then locally stored, as the first
        // argument. The default provider for the fixed production name is the second argument.
        val configProvider = PriorityConfigurationProvider(
            PriorityConfigurationProvider(
                DebugConfigurationProvider(configStore),
                LocalStoredConfigurationProvider(configStore)
            ),
            DefaultConfigurationProvider(this, "Belbero X Production")
        )
        // The nullable result is used only for the log line below, which shows the chosen
        // Contentful config id or null.
        val config = configProvider.provideConfig()


        Timber.i( "provided config: ${config?.contentful?.configId}")

        return ConfigurationHolder(secrets, configProvider)
    }
}

/**
 * Returns the builder through apply, so it chains like the builder's own methods. Both allowances
 * are registered for the given fragment class only.
 */
fun FragmentStrictMode.Policy.Builder.ignoreViewPagerViolation(fragmentClass: Class<out Fragment>) =
    apply {
        // Allows the violations raised by view pager usage for the given fragment class.
        allowViolation(fragmentClass, SetUserVisibleHintViolation::class.java)
        allowViolation(fragmentClass, WrongFragmentContainerViolation::class.java)
    }
