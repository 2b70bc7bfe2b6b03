/*
 * Declares which fields a user-details GraphQL fragment reads, as nested lists of Apollo
 * CompiledField entries that only __root exposes. Each object-typed field takes its child fields
 * through selections(), so the lists are built from the innermost level outward. Kotlin runs an
 * object's property initializers top to bottom, so every list must be declared above the list that
 * uses it, or that list would be handed a null. notNull() marks a field the response must not
 * leave null, and list() marks a JSON array.
 */
package com.meltero.ada.destinationapikit.fragment.selections

import com.meltero.ada.destinationapikit.type.Address
import com.meltero.ada.destinationapikit.type.ContentEntry
import com.meltero.ada.destinationapikit.type.ContentTrack
import com.meltero.ada.destinationapikit.type.ContentTrackUserInfo
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationapikit.type.GraphQLBoolean
import com.meltero.ada.destinationapikit.type.GraphQLID
import com.meltero.ada.destinationapikit.type.GraphQLInt
import com.meltero.ada.destinationapikit.type.GraphQLString
import com.meltero.ada.destinationapikit.type.Integration
import com.meltero.ada.destinationapikit.type.InterestResponse
import com.meltero.ada.destinationapikit.type.SegmentInfo
import com.meltero.ada.destinationapikit.type.TrackingResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UserDetailsSelections {
  /**
   * Innermost level: only the non-null id of a content entry, reached through tracking, likes,
   * tracks and content.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each track gives a nullable time string and a nullable content object, and only the id is read
   * from that object.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = ContentEntry.type
    ).selections(__content).build()
  )

  /**
   * list().notNull() puts the non-null wrapper outside the list, so tracks must be an array, but
   * any element in it may be null.
   */
  private val __likes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = ContentTrack.type.list().notNull()
    ).selections(__tracks).build()
  )

  /**
   * Whole chain is tracking → likes → tracks → content → id, with likes required whenever tracking
   * is present.
   */
  private val __tracking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "likes",
      type = ContentTrackUserInfo.type.notNull()
    ).selections(__likes).build()
  )

  /**
   * A segment must carry both its name and its integer weight, and neither may be null.
   */
  private val __segments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weight",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * segments is a required array of SegmentInfo objects, and its elements may be null.
   */
  private val __interests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "segments",
      type = SegmentInfo.type.list().notNull()
    ).selections(__segments).build()
  )

  /**
   * All seven address fields are nullable strings, so an address can arrive with any of them
   * missing.
   */
  private val __billingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "telephone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same seven fields as the billing list, kept as its own list for the shippingAddress field, so
   * a change to one does not reach the other.
   */
  private val __shippingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "telephone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * type, id and authToken are required for each integration, while refreshToken may be null.
   */
  private val __integrations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Public top-level selection, and the only list used outside this object. tracking and interests
   * are required objects, the two addresses are nullable, and integrations is a nullable list of
   * nullable items. customerSegmentIds is a list of strings with no sub-selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "birthdate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = Gender.type
    ).build(),
    CompiledField.Builder(
      name = "brazeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brazeUserId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "anonym",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tracking",
      type = TrackingResponse.type.notNull()
    ).selections(__tracking).build(),
    CompiledField.Builder(
      name = "interests",
      type = InterestResponse.type.notNull()
    ).selections(__interests).build(),
    CompiledField.Builder(
      name = "billingAddress",
      type = Address.type
    ).selections(__billingAddress).build(),
    CompiledField.Builder(
      name = "shippingAddress",
      type = Address.type
    ).selections(__shippingAddress).build(),
    CompiledField.Builder(
      name = "integrations",
      type = Integration.type.list()
    ).selections(__integrations).build(),
    CompiledField.Builder(
      name = "customerSegmentIds",
      type = GraphQLString.type.list()
    ).build()
  )
}
