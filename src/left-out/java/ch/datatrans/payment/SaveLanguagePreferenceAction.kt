/*
 * Stores the language under the key "language" by casting the holder's preferences to
 * PreferenceStore. A null language goes through the other save overload.
 */
package ch.datatrans.payment

internal class SaveLanguagePreferenceAction(
    private val language: String?,
    private val preferencesRepository: PreferenceRepositoryHolder
) {
    suspend operator fun invoke() {
        (preferencesRepository.preferences as PreferenceStore).apply {
            if (language != null) {
                save("language", language, false)
            } else {
                save("language", false)
            }
        }
    }
}
