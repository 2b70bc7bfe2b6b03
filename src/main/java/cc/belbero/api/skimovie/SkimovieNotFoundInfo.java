/*
 * FaultInfo carrying the numeric id of the skimovie that was not found; zero when unset.
 */
package cc.belbero.api.skimovie;

import cc.belbero.models.common.FaultInfo;

public class SkimovieNotFoundInfo extends FaultInfo {

    protected long skimovieId;

    public SkimovieNotFoundInfo() {}

    public long getSkimovieId() {
        return skimovieId;
    }

    public void setSkimovieId(long skimovieId) {
        this.skimovieId = skimovieId;
    }
}
