/*
 * Keeps saved payment options and related choices as encrypted preference entries under fixed
 * keys, using the SecurePreferencesStore read and write helpers. Alias options are stored as one
 * Gson JSON list. Each read decodes that list again and keeps only options whose method id appears
 * in dtAliasTypes, and all places fixed Twint, Google Pay and PayPal entries after them. Each
 * change reads the current list, builds a new one and saves it through writeOptions, which then
 * notifies listeners. The recently used option is stored as an alias string and looked up in the
 * combined list.
 */
package com.meltero.ada.destinationshopkit.payment

import android.content.Context
import com.meltero.ada.destinationfoundationkit.Encrypter
import com.meltero.ada.destinationfoundationkit.SecurePreferencesStore
import com.meltero.ada.destinationshopkit.extension.paymentMethodId
import com.meltero.ada.destinationshopkit.payment.model.Method
import com.meltero.ada.destinationshopkit.payment.model.PaymentMethodJsonAdapter
import com.meltero.ada.destinationshopkit.payment.model.PaymentOption
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class SecurePaymentOptionsRepository(
    context: Context,
    encrypter: Encrypter,
    override val paymentConfiguration: PaymentConfig
) : SecurePreferencesStore(context, encrypter), PaymentOptionsRepository {

    override val preferencesName: String = KEY_PREF_NAME

    /**
     * Each get reads storage, so a missing entry, or any text other than "true" ignoring case,
     * gives false.
     */
    override var oneClickPurchase: Boolean = false
        get() {
            return getDecrypted(KEY_ON_CLICK_PURCHASE)?.toBoolean() ?: false
        }
        set(value) {
            field = value
            writeEncrypted(key = KEY_ON_CLICK_PURCHASE, plainText = value.toString())
        }

    /**
     * Because this is a set, adding the same listener twice still notifies it only once.
     */
    private val listeners: MutableSet<PaymentOptionsRepository.PaymentOptionsListener> =
        mutableSetOf()

    /**
     * Registers PaymentMethodJsonAdapter for the Method fields inside stored options.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Method::class.java, PaymentMethodJsonAdapter())
        .create()

    override val recentlyUsedPaymentOption: PaymentOption?
        get() {
            // The alias is looked up in all, so the result is null if that option was removed or
            // filtered out by dtAliasTypes.
            val defaultAlias = getDecrypted(KEY_DEFAULT_ALIAS) ?: return null
            return all.find { it.alias == defaultAlias }
        }

    override fun setRecentlyUsed(paymentOption: PaymentOption?) {
        if (paymentOption == null) {
            remove(key = KEY_DEFAULT_ALIAS)
        } else {
            if (paymentOption == recentlyUsedPaymentOption) return
            else writeEncrypted(key = KEY_DEFAULT_ALIAS, plainText = paymentOption.alias)
        }
    }

    override val aliasPaymentOptions: List<PaymentOption>
        get() {
            // A stored empty string is treated the same as a missing entry.
            val json = getDecrypted(KEY_ALIAS_PAYMENT_OPTIONS)?.takeIf { it.isNotEmpty() }
            val options = if (json != null) {
                // anonymous TypeToken keeps the generic element type for Gson
                gson.fromJson<List<PaymentOption>>(
                    json,
                    object : TypeToken<List<PaymentOption>>() {}.type
                ) as List<PaymentOption> ?: listOf()
            } else {
                emptyList<PaymentOption>()
            }
            return options
                .filter {
                    // Method ids are lowercased but dtAliasTypes entries are compared as given, so
                    // only lowercase entries can match.
                    paymentConfiguration.dtAliasTypes.contains(
                        it.method.paymentMethodId.lowercase()
                    )
                }
        }

    /**
     * A new list is built on each access and is never saved.
     */
    override val staticPaymentOptions: List<PaymentOption>
        get() = listOf(
            PaymentOption("Twint", Method.Twint, ""),
            PaymentOption("Google_Pay", Method.GooglePay, ""),
            PaymentOption("Paypal", Method.PayPal(""), "")
        )

    override val all: List<PaymentOption>
        get() = aliasPaymentOptions + staticPaymentOptions

    override fun append(paymentOption: PaymentOption) {
        if (!paymentOption.method.isEditable) return
        if (aliasPaymentOptions.contains(paymentOption)) return
        // Writing the filtered list drops any stored entries that fall outside dtAliasTypes, and
        // the new option goes to index 0.
        val newPaymentOptions: MutableList<PaymentOption> = aliasPaymentOptions.toMutableList()
            .apply { add(0, paymentOption) }
        writeOptions(newPaymentOptions)
    }

    override fun appendAll(paymentOptions: List<PaymentOption>) {
        // New items are checked only against stored options, so duplicates inside the input stay;
        // for example, stored [A] with input [B, A, B] writes [B, B, A].
        val newItems = paymentOptions.filter { !aliasPaymentOptions.contains(it) }

        // early exit if all new items already exist
        if (newItems.isEmpty()) return

        val newPaymentOptions: MutableList<PaymentOption> = aliasPaymentOptions.toMutableList()
            .apply { addAll(0, newItems) }
        writeOptions(newPaymentOptions)
    }

    override fun remove(paymentOption: PaymentOption) {
        // cancel early if there are no alias payment options
        if (aliasPaymentOptions.isEmpty()) return

        if (!paymentOption.method.isEditable) return

        // Every equal entry is removed, and the write and listener calls happen even if nothing
        // matched.
        val newPaymentOptions = aliasPaymentOptions.filter { it != paymentOption }
        writeOptions(newPaymentOptions)
    }

    override fun removeAll() {
        // early exit if there are no alias payment options
        if (aliasPaymentOptions.isEmpty()) return

        // An empty JSON list is stored rather than the key being deleted.
        val newPaymentOptions = listOf<PaymentOption>()
        writeOptions(newPaymentOptions)
    }

    private fun writeOptions(newPaymentOptions: List<PaymentOption>) {
        val json = gson.toJson(newPaymentOptions)
        writeEncrypted(key = KEY_ALIAS_PAYMENT_OPTIONS, plainText = json)
        // Listeners are called synchronously, after the encrypted write.
        listeners.forEach { it.paymentOptionsDidUpdate() }
    }

    override fun add(listener: PaymentOptionsRepository.PaymentOptionsListener) {
        listeners.add(listener)
    }

    override fun remove(listener: PaymentOptionsRepository.PaymentOptionsListener) {
        listeners.remove(listener)
    }

    companion object {
        /**
         * Preference file name and entry keys; changing any of them leaves existing stored data
         * unread.
         */
        private const val KEY_PREF_NAME = "PaymentOptions"
        private const val KEY_ALIAS_PAYMENT_OPTIONS = "paymentOptions"
        private const val KEY_DEFAULT_ALIAS = "defaultAlias"
        private const val KEY_ON_CLICK_PURCHASE = "oneClickPurchase"
    }
}
