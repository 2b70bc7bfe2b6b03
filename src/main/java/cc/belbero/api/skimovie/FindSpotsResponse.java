/*
 * Result of findSpots: a spot list created empty on first read, plus whatever FindResponse
 * carries.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindSpotsResponse extends FindResponse {

    protected List<Spot> spots;

    public FindSpotsResponse() {}

    public List<Spot> getSpots() {
        if (spots == null) {
            spots = new ArrayList<>();
        }
        return this.spots;
    }
}
