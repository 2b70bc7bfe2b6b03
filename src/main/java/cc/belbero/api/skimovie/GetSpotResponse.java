/*
 * Carries the single spot returned by getSpot; null until set.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Response;

public class GetSpotResponse extends Response {

    protected Spot spot;

    public GetSpotResponse() {}

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }
}
