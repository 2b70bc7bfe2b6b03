/*
 * Backs an editable profile form. It loads the main user entity from the repository in the
 * background and copies it into a single State object. That object's observed fields recompute
 * saveEnabled against the loaded entity on every change. UI edits change State in place, and
 * notifyStateChange reassigns the same instance to the LiveData so that observers redraw. saveUser
 * writes State back into the loaded entity, maps it to a User and persists it, then either reloads
 * or posts the failure to errorEvent.
 */
package cc.belbero.android.screens.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.belbero.android.app.Environment
import cc.belbero.models.user.User
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.isValidCalendarDay
import cc.belbero.skilinekit.isValidCalendarMonth
import cc.belbero.skilinekit.isValidCalendarYear
import cc.belbero.skilinekit.isValidEmail
import cc.belbero.skilinekit.isValidName
import cc.belbero.skilinekit.isValidPostCode
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.Address
import cc.belbero.skilinekit.model.Gender
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.repository.Country
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationfoundationkit.SingleEvent

import java.time.DateTimeException
import java.time.LocalDate

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProfileViewModel(
  val userRepository: UserRepository
) : ViewModel() {

  /**
   * Set once in init and then only changed in place, so observers learn of changes only through
   * notifyStateChange.
   */
  val state: MutableLiveData<State> = MutableLiveData()
  val errorEvent: MutableLiveData<SingleEvent<Exception>> = MutableLiveData()
  val countryNavigationEvent: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()

  init {
    // Must come before loadUser, because update reaches the State through state.value and would be
    // skipped on null.
    state.value = State()
    loadUser()
  }

  class State {

    var photoUrl: String? = null
    /**
     * Assigning any delegated field reruns checkIfChanged, but that returns early until update has
     * stored a loaded entity.
     */
    var firstName: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    var lastName: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    /**
     * Computed from gender on each read; the stored value is never returned, so only the button
     * for the unselected gender is enabled.
     */
    var maleButtonEnabled: Boolean = false
      get() = gender != Gender.Male
    var femaleButtonEnabled: Boolean = false
      get() = gender != Gender.Female
    var gender: Gender = Gender.Unknown
    var username: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    var email: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    var birthDay: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    var birthMonth: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    var birthYear: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    var countryName: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    var plz: String? by Delegates.observable(" ") { _, _, _ -> checkIfChanged() }
    var saveEnabled: Boolean = false
    var loading: Boolean = false

    /**
     * Each validity flag is recomputed on every read, and a null field counts as invalid.
     */
    var firstNameValid: Boolean = false
      get() = firstName?.isValidName() ?: false
    var lastNameValid: Boolean = false
      get() = lastName?.isValidName() ?: false
    var emailValid: Boolean = false
      get() = email?.isValidEmail() ?: false
    var birthDayValid: Boolean = false
      get() = birthDay?.isValidCalendarDay() ?: false
    var birthMonthValid: Boolean = false
      get() = birthMonth?.isValidCalendarMonth() ?: false
    var birthYearhValid: Boolean = false
      get() = birthYear?.isValidCalendarYear() ?: false
    /**
     * Valid only when the text exactly equals the name of an entry in allCountries.
     */
    var countryNameValid: Boolean = false
      get() = countryName?.let { countryFromName(it) } != null
    var plzValid: Boolean = false
      get() = plz?.isValidPostCode() ?: false

    private var oldUserEntity: UserEntity? = null

    fun update(userEntity: UserEntity) {
      // Stored first, so each assignment below already compares against this entity; only the
      // final checkIfChanged sees every field filled in.
      this.oldUserEntity = userEntity

      photoUrl = userEntity.photoUrl
      firstName = userEntity.firstName
      lastName = userEntity.lastName
      updateGender(userEntity.gender ?: Gender.Unknown)
      username = userEntity.username
      email = userEntity.email
      birthDay = userEntity.birthDate?.let { DateComponentFormatter.dayFormat(it) }
      birthMonth = userEntity.birthDate?.let { DateComponentFormatter.monthFormat(it) }
      birthYear = userEntity.birthDate?.let { DateComponentFormatter.yearFormat(it) }
      // A missing or unmatched country code yields an empty name instead of null.
      countryName = userEntity.address?.country?.let { countryFromCode(it) }?.name ?: ""
      plz = userEntity.address?.zipCode

      checkIfChanged()
    }

    fun updateGender(gender: Gender) {
      this.gender = gender
      checkIfChanged()
    }

    // Saving is allowed only when all fields are valid and differ from the loaded user.
    private fun checkIfChanged() {
      val oldUserEntity = oldUserEntity ?: return

      // For example, if the loaded first name is Ann and the form holds Anna, unchanged is false;
      // typing Ann again makes it true.
      val unchanged =
        firstName == oldUserEntity.firstName &&
          lastName == oldUserEntity.lastName &&
          gender == oldUserEntity.gender &&
          username == oldUserEntity.username &&
          email == oldUserEntity.email &&
          birthDay == oldUserEntity.birthDate?.let { DateComponentFormatter.dayFormat(it) } &&
          birthMonth == oldUserEntity.birthDate?.let { DateComponentFormatter.monthFormat(it) } &&
          birthYear == oldUserEntity.birthDate?.let { DateComponentFormatter.yearFormat(it) } &&
          countryName == oldUserEntity.address?.country?.let { countryFromCode(it) }?.name &&
          plz == oldUserEntity.address?.zipCode

      // Every validity flag must hold, at least one field must differ, and no save may be in
      // progress.
      saveEnabled = firstNameValid &&
        lastNameValid &&
        emailValid &&
        birthDayValid &&
        birthMonthValid &&
        birthYearhValid &&
        countryNameValid &&
        plzValid &&
        unchanged.not() &&
        loading.not()
    }

    /**
     * Writes the form into the loaded entity itself and returns that same object; it returns null
     * only before any user has loaded.
     */
    fun updatedUser(): UserEntity? {
      val oldUserEntity = oldUserEntity ?: return null

      oldUserEntity.firstName = firstName
      oldUserEntity.lastName = lastName
      oldUserEntity.email = email
      val year = birthYear?.toIntOrNull()
      val month = birthMonth?.toIntOrNull()
      val day = birthDay?.toIntOrNull()
      // The stored birth date is kept unless all three fields parse, and LocalDate.of throws on
      // combinations such as day 31 of month 2, which saveUser reports as an error.
      if (year != null && month != null && day != null) {
        oldUserEntity.birthDate = LocalDate.of(year, month, day)
      }
      oldUserEntity.gender = gender
      // With no address, a new one takes the country and post code, and an unknown country name
      // stores a null key.
      val address = oldUserEntity.address ?: Address().also { oldUserEntity.address = it }
      address.country = countryName?.let { countryFromName(it) }?.key
      address.zipCode = plz

      return oldUserEntity
    }

    /**
     * Linear search in which the first match wins if keys repeat; countryFromName works the same
     * way on names.
     */
    private fun countryFromCode(key: String): Country? =
      allCountries.firstOrNull { it.key == key }

    private fun countryFromName(name: String): Country? =
      allCountries.firstOrNull { it.name == name }

    companion object {
      /**
       * Read once, when the companion is first used, and shared by every State instance.
       */
      private val allCountries = Environment.current.countryRepository.allCountries
    }
  }

  fun updateGender(isMale: Boolean) {
    // Any false value selects Female, so Unknown cannot be chosen from here.
    val newGender = when (isMale) {
      true -> Gender.Male
      else -> Gender.Female
    }
    state.value?.updateGender(newGender)
    notifyStateChange()
  }

  fun saveUser() {
    // A null State or no loaded entity ends the save silently; an impossible date is reported
    // instead of persisted.
    viewModelScope.launch {
      val state = state.value ?: return@launch
      val newUserEntity = try {
        state.updatedUser()
      } catch (e: DateTimeException) {
        errorEvent.postValue(SingleEvent(e))
        return@launch
      } ?: return@launch

      val newUser = User()
      newUser.mapFrom(newUserEntity)

      // Set only after mapping succeeds, so a date error never leaves the form marked as loading.
      this@ProfileViewModel.state.value?.loading = true
      notifyStateChange()

      val result = userRepository.updatePersistedMainUser(newUser)
      this@ProfileViewModel.state.value?.loading = false
      notifyStateChange()
      when (result) {
        is Result.Failure -> errorEvent.postValue(SingleEvent(result.exception))
        is Result.Success -> loadUser()
      }
    }
  }

  /**
   * The update runs on a GlobalScope background thread, and only the LiveData reassignment is
   * moved to Main, since setting a LiveData value is allowed only there.
   */
  private fun loadUser() = GlobalScope.launch {
    val userEntity = async { userRepository.mainUserEntitySync() }.await() ?: return@launch
    state.value?.update(userEntity)
    launch(Dispatchers.Main) {
      notifyStateChange()
    }
  }

  /**
   * The arguments are ignored; any text edit simply re-emits the current State.
   */
  fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    notifyStateChange()
  }

  fun onClickCountry() {
    countryNavigationEvent.postValue(SingleEvent(Unit))
  }

  fun onSelectCountry(country: Country) {
    // The delegated setter reruns checkIfChanged, so saveEnabled is already current when observers
    // are notified.
    state.value?.countryName = country.name
    notifyStateChange()
  }

  private fun notifyStateChange() {
    // Reassigning the same instance makes LiveData dispatch it again; this must run on the main
    // thread.
    state.value = state.value
  }
}
