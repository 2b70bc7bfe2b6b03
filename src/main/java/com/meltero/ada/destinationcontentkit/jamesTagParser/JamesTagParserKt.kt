/*
 * Maps the built-in tag names to their providers and exposes replaceCustomTag, which runs the
 * receiver string through the parser that JamesTagParser returns for that map.
 */
@file:JvmName("JamesTagParserKt")

package com.meltero.ada.destinationcontentkit.jamesTagParser

private const val CURRENT_LANGUAGE = "current_language"
private const val DEVICE_ID = "device_id"
private const val EMAIL_ADDRESS = "email_address"
private const val EMAIL_ADDRESS_MD5 = "email_address_md5"
private const val USER_FIRST_NAME = "user_first_name"
private const val USER_LAST_NAME = "user_last_name"
private const val USER_NAME = "user_name"

/**
 * The providers are built when this file's top-level state is first initialised, so their default
 * arguments read DestinationContentEnvironment.current at that moment.
 */
private val TAG_DATA_PROVIDERS = mapOf(
    EMAIL_ADDRESS to EmailAddressTagDataProvider(),
    EMAIL_ADDRESS_MD5 to EmailAddressMd5TagDataProvider(),
    USER_NAME to UserNameTagDataProvider(),
    USER_FIRST_NAME to UserFirstNameTagDataProvider(),
    USER_LAST_NAME to UserLastNameTagDataProvider(),
    CURRENT_LANGUAGE to LanguageTagDataProvider(),
    DEVICE_ID to DeviceIdTagDataProvider(),
)

suspend fun String.replaceCustomTag(encode: Boolean = false): String {
    return JamesTagParser.getInstance(TAG_DATA_PROVIDERS).replaceTag(this, encode)
}
