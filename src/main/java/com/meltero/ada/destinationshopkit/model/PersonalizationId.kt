/*
 * Lists personalization field ids, and each constant carries the raw key string used for it. Some
 * keys differ from the constant's name, such as BIRTHDAY with "dob" and TELEPHONE with
 * "phoneNumber".
 */
package com.meltero.ada.destinationshopkit.model

enum class PersonalizationId(val id: String) {
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    EMAIL("email"),
    BIRTHDAY("dob"),
    GENDER("gender"),
    COUNTRY("country"),
    STREET("street"),
    STREETNUMBER("streetNumber"),
    POST_CODE("postCode"),
    TOWN("town"),
    TELEPHONE("phoneNumber"),
    PHONE("phone"),
    LANGUAGE("language"),
    LICENSE_PLATE("licensePlate"),
    KEYCARD_ID("keycardId"),
    KEYCARD_TYPE("keycardType"),
    SWISSPASS_ID("swisspassId"),
    SWISSPASS_POST_CODE("swisspassPostCode")
}
