/*
 * Row linking a spot, whose id serves as the entity id, to a competition instance id; fromRemote
 * builds it from a network response by copying spotId and competitionInstanceId.
 */
package cc.belbero.skilinekit.model

import cc.belbero.skilinekit.networking.data.SpotIdToCompetitionInstanceIdResponse

data class SpotIdToCompetitionInstanceIdEntity(
    override val id: Int,
    val competitionInstanceId: String
) : Identifiable<Int> {

    companion object {
        const val TABLE_NAME: String = "spot_id_to_competition_instance_id"

        fun fromRemote(remote: SpotIdToCompetitionInstanceIdResponse): SpotIdToCompetitionInstanceIdEntity {
            return SpotIdToCompetitionInstanceIdEntity(
                remote.spotId,
                remote.competitionInstanceId
            )
        }
    }
}
