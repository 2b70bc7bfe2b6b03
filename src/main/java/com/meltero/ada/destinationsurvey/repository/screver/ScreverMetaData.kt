/*
 * Holds optional survey identifiers and turns them into a string map for sending with a survey
 * request, using the companion's constants as keys.
 */
package com.meltero.ada.destinationsurvey.repository.screver

data class ScreverMetaData(
    private val deviceId: String? = null,
    private val userId: String? = null,
    private val eventType: String? = null,
    private val campaign: String? = null,
    private val token: String? = null
) {

    /**
     * Only non-null fields get an entry, so an instance built with all defaults gives an empty
     * map. An empty string is still added, because only null is skipped.
     */
    fun getMetadata(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this@ScreverMetaData.deviceId?.also { put(DEVICE_ID, it) }
            this@ScreverMetaData.userId?.also { put(USER_ID, it) }
            this@ScreverMetaData.eventType?.also { put(EVENT_TYPE, it) }
            this@ScreverMetaData.campaign?.also { put(CAMPAIGN, it) }
            this@ScreverMetaData.token?.also { put(TOKEN, it) }
        }
    }

    companion object {
        private const val DEVICE_ID = "deviceId"
        private const val USER_ID = "userId"
        private const val EVENT_TYPE = "eventType"
        private const val CAMPAIGN = "campaign"
        private const val TOKEN = "token"
    }
}
