/*
 * Resort with a numeric id, a display name and an image URL that may be null.
 */
package com.meltero.ada.destinationshopkit.belbero.model

import java.net.URL

class Resort(val id: Int, val name: String, val imageUrl: URL?)
