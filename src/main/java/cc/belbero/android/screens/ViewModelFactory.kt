/*
 * Builds the app's screen ViewModels from one Environment, which supplies the repositories,
 * settings and database each needs. ViewModelProvider calls create with the requested class. The
 * when checks the known classes in a fixed order and builds the first one the requested class can
 * accept. Any class not listed ends in IllegalArgumentException, so every new ViewModel needs its
 * own branch here.
 */
package cc.belbero.android.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cc.belbero.android.app.Environment
import cc.belbero.android.screens.addticket.wizzard.WizardDateViewModel
import cc.belbero.android.screens.addticket.wizzard.WizardTermsViewModel
import cc.belbero.android.screens.addticket.wizzard.WizardTicketTypeViewModel
import cc.belbero.android.screens.feed.ConnectionsViewModel
import cc.belbero.android.screens.login.LoginMediatorImpl
import cc.belbero.android.screens.login.LoginViewModel
import cc.belbero.android.screens.more.MoreViewModel
import cc.belbero.android.screens.more.ProfileViewModel
import cc.belbero.android.screens.register.RegisterViewModel

import com.meltero.ada.destinationapikit.DestinationApiEnvironment

class ViewModelFactory(private val environment: Environment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when {
            // isAssignableFrom is true when the requested class is LoginViewModel or one of its
            // supertypes. Branch order therefore decides the result for a shared supertype: a
            // request for ViewModel itself gets a LoginViewModel.
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->
                LoginViewModel(
                    LoginMediatorImpl(environment.userRepository, environment.syncJamesUsersUseCase, environment.contentfulSyncManager, environment.userWebservice),
                    DestinationApiEnvironment.current.getUserWithBelberoRepository(),
                    environment.debugSettings)
            modelClass.isAssignableFrom(RegisterViewModel::class.java) ->
                RegisterViewModel(
                    environment.userRepository,
                    environment.countryRepository,
                    environment.appSettings,
                    environment.syncJamesUsersUseCase,
                    environment.configuration)
            modelClass.isAssignableFrom(MoreViewModel::class.java) ->
                MoreViewModel(environment.userRepository)
            modelClass.isAssignableFrom(WizardDateViewModel::class.java) ->
                WizardDateViewModel()
            modelClass.isAssignableFrom(WizardTicketTypeViewModel::class.java) ->
                WizardTicketTypeViewModel(environment.appDatabase)
            modelClass.isAssignableFrom(WizardTermsViewModel::class.java) ->
                WizardTermsViewModel()
            modelClass.isAssignableFrom(ProfileViewModel::class.java) ->
                ProfileViewModel(environment.userRepository)
            modelClass.isAssignableFrom(ConnectionsViewModel::class.java) ->
                ConnectionsViewModel(environment.userRepository, environment.feedRepository)
            else -> throw IllegalArgumentException("Unknown ViewModel class. Maybe forgot to register it in ViewModelFactory?")
        }
        // T is erased, so this cast is not checked at runtime. It holds because each branch builds
        // a type that the requested class accepts.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
