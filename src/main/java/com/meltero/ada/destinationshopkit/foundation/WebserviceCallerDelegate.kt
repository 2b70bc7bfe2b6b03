package com.meltero.ada.destinationshopkit.foundation

/**
 * This interface allows classes conforming to it to observe any responses the [WebserviceCaller] delivers.
 */
interface WebserviceCallerDelegate {

    /**
     * A list of HTTP response codes for which [WebserviceCallerDelegate] conforming classes want to be informed via a call to [WebserviceCallerDelegate.didReceiveResponse].
     */
    val responseCodesToObserve: List<Int>

    /**
     * This method informs [WebserviceCallerDelegate] conforming classes about the responses the [WebserviceCaller] delivers. The [code] parameter contains the HTTP response code.
     */
    fun didReceiveResponse(code: Int)
}
