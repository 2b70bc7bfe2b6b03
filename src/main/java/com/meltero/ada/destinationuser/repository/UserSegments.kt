package com.meltero.ada.destinationuser.repository

/**
 * Definition for checking user segmentations.
 */
interface UserSegments {

    /**
     * @return `true` if one of the given [itemSegments] is in the user's segments.
     */
    fun isUserInSegments(itemSegments: List<String>?): Boolean
}
