/*
 * Stores personalization attribute definitions, per-user personalization values and per-traveller
 * guest cards as Gson JSON strings in one private SharedPreferences file. Each user's values live
 * under their own key, and every read parses the stored JSON again, so no cached copy has to be
 * kept in step. Changes to a user's values read the whole map, change it and write it back, and
 * some of them then tell the registered observers. Because the class registers as a remove-user
 * observer, removing a user from the repository clears that user's values and guest cards. For the
 * main user, some address fields come from the user's billing or shipping address before any
 * stored value is used.
 */
package com.meltero.ada.destinationshopkit.personalization

import android.content.Context
import android.content.SharedPreferences
import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.deserializers.InputRestrictionAdapter
import com.meltero.ada.destinationshopkit.model.deserializers.ValidationTypeAdapter
import com.meltero.ada.destinationshopkit.model.deserializers.VisualizationAdapter
import com.meltero.ada.destinationshopkit.model.isValid
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsExternResponse
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale
import timber.log.Timber

class SharedPrefPersonalisationLocalStorage(
    context: Context,
    private val userRepository: UserRepository,
): PersonalisationLocalStorage, UserRepository.UserRemoveObserver {

    init {
        // Registering at construction means didRemoveUser can arrive for as long as the repository
        // holds this instance.
        userRepository.addRemoveUserObserver(this)
    }
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("Personalizations", Context.MODE_PRIVATE)
    }

    /**
     * The adapters are given the plain Gson that run receives, not the built instance that has the
     * adapters registered.
     */
    private val gson: Gson by lazy {
        Gson().run { GsonBuilder()
            .registerTypeAdapter(Personalization.Visualization::class.java, VisualizationAdapter(this))
            .registerTypeAdapter(Personalization.ValidationType::class.java, ValidationTypeAdapter(this))
            .registerTypeAdapter(Personalization.InputRestriction::class.java, InputRestrictionAdapter(this))
            .create() }
    }

    /**
     * The parameterized type makes Gson build a HashMap of PersonalizationValue objects instead of
     * a map of untyped values.
     */
    private val gsonToken: Type = TypeToken.getParameterized(
        HashMap::class.java,
        String::class.java,
        PersonalizationValue::class.java
    ).type

    /**
     * Observers are held only in memory. Because this is a set, adding the same observer twice
     * still notifies it once per change.
     */
    private val observers = mutableSetOf<PersonalizationRepositoryObserver>()

    override fun removePersonalizations() {
        // Clears the whole preference file: attribute definitions, the values of every user and
        // all guest cards, not just one user's entries.
        sharedPrefs.edit().clear().apply()
    }

    override fun personalizationAttributeIds(): List<String> = personalizationAttributes.keys.toList()

    override fun savePersonalization(personalizations: List<Personalization>) {
        // Replaces every stored definition. When ids repeat, associateBy keeps the last one, so
        // two entries with id "a" leave only the second.
        personalizationAttributes = personalizations.associateBy { it.id }
    }

    override fun personalization(id: String): Personalization? =
        personalizationAttributes[id]

    override fun personalizationInformation(userId: String, id: String): PersonalizationValue? {
        val personalizationsDict = personalizationsDict(userId)
        return personalizationsDict[id]
    }

    override fun savePersonalizationInformation(
        personalization: PersonalizationValue,
        travellerId: String,
    ) {
        // The entry is added or replaced by its id inside the full map, and the whole map is then
        // rewritten before observers are told.
        val mutatedPersonalizationsMap = personalizationsDict(travellerId).toMutableMap()
        mutatedPersonalizationsMap[personalization.id] = personalization
        savePersonalizationDict(travellerId, mutatedPersonalizationsMap)
        observers.forEach { it.didChange(personalization, travellerId) }
    }

    override fun personalizationInformation(userId: String): List<PersonalizationValue> {
        return personalizationsDict(userId).entries.map { it.value }
    }

    override fun replacePersonalizations(personalizations: List<PersonalizationValue>, userId: String) {
        // Entries whose value is null are dropped before saving. If every entry is null, the saved
        // map is empty and the user's key is removed.
        val validPlausibility = personalizations.mapNotNull {
            if (it.value != null) {
                it
            } else {
                null
            }
        }
        savePersonalizationDict(userId, validPlausibility.associateBy { it.id })
        // Observers hear about every input entry, including the ones dropped above for having a
        // null value.
        personalizations.forEach { personalizationValue ->
            observers.forEach { it.didChange(personalizationValue, userId) }
        }
    }

    override fun removePersonalizations(userId: String) {
        // Saving an empty map removes the user's key. The traveller's guest cards under the same
        // id are dropped as well.
        savePersonalizationDict(userId, emptyMap())
        removeGuestCards(userId)
    }

    override fun removePersonalization(userId: String, id: String) {
        val mutatedPersonalizationsMap = personalizationsDict(userId).toMutableMap()
        mutatedPersonalizationsMap.remove(id)
        savePersonalizationDict(userId, mutatedPersonalizationsMap)
        // Removing any single value also drops all guest cards stored for this user.
        removeGuestCards(userId)
    }

    override fun getActiveGuestCards(travellerId: String): List<OptionObject>? {
        // Returns null when nothing was stored for the traveller, which differs from a stored
        // empty list.
        return travellersGuestCards[travellerId]
    }

    override fun replaceActiveGuestCards(travellerId: String, guestCards: List<OptionObject>) {
        // Only this traveller's list is replaced. The lists of other travellers are written back
        // unchanged.
        val mutatedGuestCards = travellersGuestCards.toMutableMap()
        mutatedGuestCards[travellerId] = guestCards
        travellersGuestCards = mutatedGuestCards
    }

    override fun savedPersonalizationInformation(
        user: User,
        id: String,
    ): PersonalizationValue? {
        // The lookup order is: the main user's address field, then for LANGUAGE the stored value
        // or the device language (for example "de"), then the plain stored value.
        if (user == userRepository.mainUser) {
            mainUsersPersonalizationValue(id)?.let {
                return it
            }
        }

        if (Personalization.UserPersonalizationIdentifier.from(id) == Personalization.UserPersonalizationIdentifier.LANGUAGE) {
            val value: String = personalizationInformation(user.id, id)?.value ?: Locale.getDefault().language
            return PersonalizationValue(id, value)
        }

        return personalizationInformation(user.id, id)
    }

    private fun mainUsersPersonalizationValue(id: String): PersonalizationValue? {
        val mainUser = userRepository.mainUser
        // Ids that match no identifier give null, so the caller falls back to stored values.
        val identifier = Personalization.UserPersonalizationIdentifier.from(id) ?: return null
        return when (identifier) {
            Personalization.UserPersonalizationIdentifier.PHONE_NUMBER -> {
                (mainUser?.billingAddress?.telephone ?: mainUser?.shippingAddress?.telephone)?.let {
                    PersonalizationValue(id, it)
                }
            }
            Personalization.UserPersonalizationIdentifier.STREET -> {
                (mainUser?.billingAddress?.street ?: mainUser?.shippingAddress?.street)?.let {
                    PersonalizationValue(id, it)
                }
            }
            Personalization.UserPersonalizationIdentifier.POST_CODE -> {
                (mainUser?.billingAddress?.postcode ?: mainUser?.shippingAddress?.postcode)?.let {
                    PersonalizationValue(id, it)
                }
            }
            Personalization.UserPersonalizationIdentifier.TOWN -> {
                (mainUser?.billingAddress?.city ?: mainUser?.shippingAddress?.city)?.let {
                    PersonalizationValue(id, it)
                }
            }
            Personalization.UserPersonalizationIdentifier.COUNTRY -> {
                (mainUser?.billingAddress?.countryId ?: mainUser?.shippingAddress?.countryId)?.let {
                    PersonalizationValue(id, it)
                }
            }
            else -> null
        }
    }

    companion object {
        /**
         * Per-user value maps are stored under this prefix followed by "_" and the user id.
         */
        private const val KEY_PERSONALIZATION_ATTRIBUTIONS = "ada.personalizationAttribute"
        private const val KEY_PERSONALIZATION_DICT = "ada.personalizations"
        private const val KEY_SWISSPASS_PERSONALIZATION_ATTRIBUTIONS_ID =
            "ada.personalizationAttributeIds.swisspass"
        private const val KEY_TRAVELLERS_GUEST_CARDS =
            "ada.personalization.KEY_TRAVELLERS_GUEST_CARDS"
    }

    override fun swisspassInfo(userid: String): PersonalizationsExternResponse? {
        // The swisspass data is kept as a JSON string inside the user's own value map. It is
        // therefore also listed by personalizationInformation(userId) and cleared with the user's
        // values.
        val value = personalizationsDict(userid)[KEY_SWISSPASS_PERSONALIZATION_ATTRIBUTIONS_ID]?.value
        return if (value.isNullOrEmpty()) {
            null
        } else {
            try {
                gson.fromJson(value, PersonalizationsExternResponse::class.java)
            } catch (exception: JsonSyntaxException) {
                null
            }
        }
    }

    override fun saveSwisspassInfo(userid: String, response: PersonalizationsExternResponse) {
        val mutatedPersonalizationWithNewInfo =
            personalizationsDict(userid)
                .toMutableMap()
                .apply {
                    // Replaces any earlier swisspass entry. Unlike savePersonalizationInformation,
                    // this does not notify observers.
                    put(
                        KEY_SWISSPASS_PERSONALIZATION_ATTRIBUTIONS_ID,
                        PersonalizationValue(
                            KEY_SWISSPASS_PERSONALIZATION_ATTRIBUTIONS_ID,
                            gson.toJson(response),
                        )
                    )
                }
        savePersonalizationDict(userid, mutatedPersonalizationWithNewInfo)
    }

    override fun isValid(
        parameter: Personalization,
        user: User,
        scope: Personalization.Scope,
    ): Boolean = when (scope) {
        // A NONE scope always passes. Otherwise the stored value, which may be null, is checked
        // against the parameter's validation and its required flag.
        Personalization.Scope.NONE -> true
        else -> personalizationInformation(user.id, parameter.id).isValid(
            parameter.validation,
            parameter.validation.isRequired,
        )
    }

    override fun addObserver(observer: PersonalizationRepositoryObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: PersonalizationRepositoryObserver) {
        observers.remove(observer)
    }

    override fun didRemoveUser(user: User) {
        // Called by the user repository through the observer registered in init.
        removePersonalizations(user.id)
    }

    private var personalizationAttributes: Map<String, Personalization>
        get() {
            // A missing key gives an empty map, and any parse failure also gives an empty map
            // without logging.
            val value = sharedPrefs.getString(KEY_PERSONALIZATION_ATTRIBUTIONS, null)
                ?: return emptyMap()
            return try {
                gson.fromJson(
                    value,
                    object : TypeToken<Map<String, Personalization>>() {}.type,
                )
            } catch (e: Exception) {
                emptyMap()
            }
        }
        set(value) {
            val jsonString = gson.toJson(value)
            with(sharedPrefs.edit()) {
                putString(KEY_PERSONALIZATION_ATTRIBUTIONS, jsonString)
                // commit blocks until the write finishes, while the per-user maps use apply, which
                // writes to disk in the background.
                commit()
            }
        }

    private var travellersGuestCards: Map<String, List<OptionObject>>
        get() {
            // Same read rules as the attribute definitions: a missing key or unreadable JSON gives
            // an empty map.
            val value = sharedPrefs.getString(KEY_TRAVELLERS_GUEST_CARDS, null)
                ?: return emptyMap()
            return try {
                gson.fromJson(
                    value,
                    object : TypeToken<Map<String, List<OptionObject>>>() {}.type,
                )
            } catch (e: Exception) {
                emptyMap()
            }
        }
        set(value) {
            val jsonString = gson.toJson(value)
            with(sharedPrefs.edit()) {
                putString(KEY_TRAVELLERS_GUEST_CARDS, jsonString)
                commit()
            }
        }

    private fun personalizationsDict(userId: String): Map<String, PersonalizationValue> =
        personalizationsDictForKey(getSharedPrefKey(userId))

    private fun personalizationsDictForKey(key: String): Map<String, PersonalizationValue> {
        val value = sharedPrefs.getString(key, null) ?: return emptyMap()
        return try {
            gson.fromJson(value, gsonToken)
        } catch (e: Exception) {
            // The failure is logged with its key. The next save for this user then overwrites the
            // unreadable data.
            Timber.e(e, "Failed to parse personalizationsDict for $key")
            emptyMap()
        }
    }

    private fun savePersonalizationDict(userId: String, dict: Map<String, PersonalizationValue>) {
        savePersonalizationDictForKey(getSharedPrefKey(userId), dict)
    }

    // An empty dict is stored as null, which removes the key
    private fun savePersonalizationDictForKey(key: String, dict: Map<String, PersonalizationValue>) {
        val data = if (dict.isEmpty()) null else gson.toJson(dict)
        with(sharedPrefs.edit()) {
            putString(key, data)
            apply()
        }
    }

    private fun removeGuestCards(userId: String) {
        // The full map is read and rewritten even when the user had no guest cards.
        travellersGuestCards = travellersGuestCards.toMutableMap().apply { remove(userId) }
    }
    /**
     * Builds the per-user key. For example, user id "42" gives "ada.personalizations_42".
     */
    private fun getSharedPrefKey(userId: String) =
        "$KEY_PERSONALIZATION_DICT". plus("_$userId")
}
