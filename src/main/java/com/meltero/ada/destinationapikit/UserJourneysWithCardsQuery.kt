/*
 * Defines an Apollo GraphQL query that fetches the current user and the cards of their most recent
 * journey in one request. The three constructor properties are the query variables:
 * serializeVariables writes them through the variables adapter, and adapter() parses the response
 * JSON into the nested Data, User, RecentJourney, Journey, Cards and Card classes. rootField pairs
 * the schema's Query type with the generated selections, describing the same shape from the root.
 * The id, document and name all come from the companion object's constants.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.UserJourneysWithCardsQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.adapter.UserJourneysWithCardsQuery_VariablesAdapter
import com.meltero.ada.destinationapikit.selections.UserJourneysWithCardsQuerySelections
import com.meltero.ada.destinationapikit.type.ContentfulTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query to retrieve both user info and cards in a single request.
 */
data class UserJourneysWithCardsQuery(
  val showHidden: Boolean,
  val skip: Int,
  val limit: Int
) : Query<UserJourneysWithCardsQuery.Data> {
  /**
   * Apollo can send this identifier in place of the full document when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      UserJourneysWithCardsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UserJourneysWithCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.meltero.ada.destinationapikit.type.Query.type
    ).selections(UserJourneysWithCardsQuerySelections.__root).build()

  /**
   * user is nullable, so a null `me` result parses to Data(null) instead of failing.
   */
  data class Data(
    val user: User?
  ) : Query.Data

  data class CardLink(
    val contentType: String?,
    val contentId: String?,
    val deepLink: String?
  )

  data class Content(
    val id: String?,
    val contentType: String?,
    val locale: String?,
    val type: ContentfulTypes?
  )

  data class Card(
    val id: String,
    val createdAt: String,
    val modifiedAt: String,
    val readAt: String,
    /**
     * The title of this card
     */
    val title: String?,
    /**
     * The subtitle of this card.
     */
    val subtitle: String?,
    /**
     * The url of a teaser image for this card.
     */
    val teaserImageURL: String,
    /**
     * The teaser text for this card.
     */
    val teaserText: String?,
    /**
     * The Content this card should link to.
     */
    val cardLink: CardLink?,
    val contents: List<Content?>?
  )

  /**
   * total and skip echo the paging, so the next page starts at skip + cards.size while that is
   * below total; for example, skip 20 with 10 cards and total 45 gives a next skip of 30.
   */
  data class Cards(
    val total: Int,
    val skip: Int,
    /**
     * A list of cards in the given limit.
     */
    val cards: List<Card?>
  )

  data class Journey(
    val id: String,
    val cards: Cards
  )

  /**
   * The document always requests journeys with skip 0 and limit 1, so only the first page of
   * journeys is fetched.
   */
  data class RecentJourney(
    val journeys: List<Journey?>
  )

  data class User(
    val userId: String,
    val email: String?,
    val anonym: Boolean,
    val recentJourney: RecentJourney
  )

  companion object {
    const val OPERATION_ID: String =
        "e2d7d78fbf8c0b24ef4aaebc894c1c9dc3c2517a78a477d63155d617f1003ff3"

    /**
     * showHidden is passed to both the journeys and cards fields, while skip and limit page only
     * the cards.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserJourneysWithCards(\$showHidden: Boolean!, \$skip: Int!, \$limit: Int!) { User: me { userId email anonym recentJourney: journeys(skip: 0, limit: 1, showHidden: \$showHidden) { journeys { id cards(skip: \$skip, limit: \$limit, showHidden: \$showHidden) { total skip cards { id createdAt modifiedAt readAt title subtitle teaserImageURL teaserText cardLink { contentType contentId deepLink } contents { id contentType locale type } } } } } } }"

    const val OPERATION_NAME: String = "UserJourneysWithCards"
  }
}
