/*
 * Names, by numeric id, the skimovie to fetch with getSkimovie; unset means zero.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Request;

public class GetSkimovieRequest extends Request {

    protected long skimovieId;

    public GetSkimovieRequest() {}

    public long getSkimovieId() {
        return skimovieId;
    }

    public void setSkimovieId(long skimovieId) {
        this.skimovieId = skimovieId;
    }
}
