/*
 * Holds one survey result as a domain value, built from a remote result by the companion's
 * mapping.
 */
package com.meltero.ada.destinationsurvey.repository

import com.meltero.ada.destinationsurvey.api.v1.ScreverSurveyResult
import java.time.LocalDateTime

data class Survey(
    val id: String,
    val state: State,
    val createdAt: LocalDateTime?,
    val overallScore: Double?,
    val scorePoints: Double?
) {
    companion object {
        /**
         * Maps the remote result field by field: the completed flag becomes COMPLETED or
         * NOT_COMPLETED, and overallScore is null whenever the remote survey part is null.
         */
        internal fun fromRemote(remote: ScreverSurveyResult): Survey {
            return Survey(
                remote.id,
                if (remote.completed) State.COMPLETED else State.NOT_COMPLETED,
                remote.createdAt,
                remote.survey?.overallScore,
                remote.scorePoints
            )
        }
    }

    enum class State {
        /** Die Umfrage wurde vom Benutzer abgeschlossen. */
        COMPLETED,

        /** Die Umfrage wurde vom Benutzer noch nicht abgeschlossen. */
        NOT_COMPLETED
    }
}
