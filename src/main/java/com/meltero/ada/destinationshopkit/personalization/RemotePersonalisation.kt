/*
 * Wraps a single remote identifier that can be built from either a v2 or a v5 add response.
 */
package com.meltero.ada.destinationshopkit.personalization

import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsAddResponseV2
import com.meltero.ada.destinationshopkit.personalization.v5.models.PersonalisationAddResponseV5

data class RemotePersonalisation(val id: String) {
    companion object {
        fun fromRemote(remote: PersonalizationsAddResponseV2): RemotePersonalisation {
            return RemotePersonalisation(remote.id)
        }

        /**
         * For v5 the traveller id becomes the id, whereas v2 supplies its own id field.
         */
        fun fromRemote(remote: PersonalisationAddResponseV5): RemotePersonalisation {
            return RemotePersonalisation(remote.travellerId)
        }
    }
}
