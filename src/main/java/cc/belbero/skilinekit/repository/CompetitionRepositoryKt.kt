/*
 * Holds a private, deprecated competition instance identifier at file level.
 */
@file:JvmName("CompetitionRepositoryKt")

package cc.belbero.skilinekit.repository

@Deprecated("Use classified competition once it is ready.")
private const val TOP100_VERTICAL_METERS_COMPETITION_INSTANCE_ID =
  "3cc1cb95825e60800182fd22eb5e0009"
