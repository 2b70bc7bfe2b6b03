package cc.belbero.api.skimovie;

import cc.belbero.models.common.FaultInfo;

public class SpotNotFoundInfo
        extends FaultInfo {

    /**
     * Primitive int, so a spot id that was never set reads as 0, not null.
     */
    protected int spotId;

    /**
     * Gets the value of the spotId property.
     *
     */
    public int getSpotId() {
        return spotId;
    }

    /**
     * Sets the value of the spotId property.
     *
     */
    public void setSpotId(int value) {
        this.spotId = value;
    }

}
