/*
 * Holds one user's data as immutable Kotlin data classes, with a nested class for each nested
 * group of fields. The top class implements Apollo's Fragment.Data, and no class has logic of its
 * own.
 */
package com.meltero.ada.destinationapikit.fragment

import com.meltero.ada.destinationapikit.type.Gender
import com.apollographql.apollo3.api.Fragment

/**
 * Nullable types mark fields that may be absent; userId, lastname, firstname, anonym, tracking and
 * interests must always be given.
 */
data class UserDetails(
  val userId: String,
  val email: String?,
  val lastname: String,
  val firstname: String,
  val birthdate: String?,
  val gender: Gender?,
  val brazeId: String?,
  val brazeUserId: String?,
  val anonym: Boolean,
  val accessToken: String?,
  val tracking: Tracking,
  val interests: Interests,
  val billingAddress: BillingAddress?,
  val shippingAddress: ShippingAddress?,
  val integrations: List<Integration?>?,
  val customerSegmentIds: List<String?>?,
) : Fragment.Data {
  data class Tracking(
    val likes: Likes,
  )

  data class Likes(
    val tracks: List<Track?>,
  )

  /**
   * Both fields are nullable, so an entry may hold neither a time nor content.
   */
  data class Track(
    val time: String?,
    val content: Content?,
  )

  data class Content(
    val id: String,
  )

  data class Interests(
    val segments: List<Segment?>,
  )

  data class Segment(
    val name: String,
    val weight: Int,
  )

  /**
   * ShippingAddress repeats these seven fields, but the two are distinct types and cannot be
   * swapped.
   */
  data class BillingAddress(
    val firstName: String?,
    val lastName: String?,
    val street: String?,
    val city: String?,
    val countryId: String?,
    val postcode: String?,
    val telephone: String?,
  )

  data class ShippingAddress(
    val firstName: String?,
    val lastName: String?,
    val street: String?,
    val city: String?,
    val countryId: String?,
    val postcode: String?,
    val telephone: String?,
  )

  /**
   * Here only refreshToken may be null, though the integrations list and each of its elements can
   * be null.
   */
  data class Integration(
    val type: String,
    val id: String,
    val authToken: String,
    val refreshToken: String?,
  )
}
