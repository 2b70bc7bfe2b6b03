/*
 * Exposes only an Apollo ObjectType descriptor named ContentTrackUserInfo; instances carry no
 * data.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.ObjectType

class ContentTrackUserInfo {

    companion object {
        val type: ObjectType = ObjectType.Builder("ContentTrackUserInfo").build()
    }

}
