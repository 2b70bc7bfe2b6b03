/*
 * Input to getSpot, holding a spot id and an optional external spot id, plus a flag asking for
 * statistics.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Request;

public class GetSpotRequest extends Request {

    /**
     * Primitive int, so it cannot be null and reads as zero when unset, while externalSpotId can
     * be null.
     */
    protected int spotId;
    protected Integer externalSpotId;
    /**
     * Defaults to false, so statistics are requested only when the setter is called with true.
     */
    protected boolean includeStatistics;

    public GetSpotRequest() {}

    public int getSpotId() {
        return spotId;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    public Integer getExternalSpotId() {
        return externalSpotId;
    }

    public void setExternalSpotId(Integer externalSpotId) {
        this.externalSpotId = externalSpotId;
    }

    public boolean isIncludeStatistics() {
        return includeStatistics;
    }

    public void setIncludeStatistics(boolean includeStatistics) {
        this.includeStatistics = includeStatistics;
    }
}
