/*
 * Describes a GraphQL query with no variables that reads the signed-in user's id and liked
 * interest cards, following Apollo's Query contract. The client takes the id, document text and
 * name from the companion constants and writes no variables. It turns the response into Data
 * through the response adapter, and rootField supplies the selection tree for the Query type.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.adapter.UserWithLikedInterestCardsQuery_ResponseAdapter
import com.meltero.ada.destinationapikit.selections.UserWithLikedInterestCardsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserWithLikedInterestCardsQuery() : Query<UserWithLikedInterestCardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables, equality depends only on the class, so any two instances are equal and
   * share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = UserWithLikedInterestCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.meltero.ada.destinationapikit.type.Query.type).selections(UserWithLikedInterestCardsQuerySelections.__root).build()

  /**
   * The operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val user: User?
  ) : Query.Data

  data class User(
    val userId: String,
    val likedInterestCards: List<String?>?
  )

  companion object {
    const val OPERATION_ID: String =
        "5243ccc82793b36b75d08a8e6bc7a3d5bf48a89a41ff57d440db267b8b1bca8f"

    /**
     * The document aliases me as User, and Data.user holds that object, which is null when the
     * server returns none.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserWithLikedInterestCards { User: me { userId likedInterestCards } }"

    const val OPERATION_NAME: String = "UserWithLikedInterestCards"
  }
}
