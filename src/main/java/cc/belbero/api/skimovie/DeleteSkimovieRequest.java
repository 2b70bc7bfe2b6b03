/*
 * Names, by numeric id, the skimovie a deleteSkimovie call targets; an unset primitive id reads as
 * zero.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Request;

public class DeleteSkimovieRequest extends Request {

    protected long skimovieId;

    public DeleteSkimovieRequest() {}

    public long getSkimovieId() {
        return skimovieId;
    }

    public void setSkimovieId(long skimovieId) {
        this.skimovieId = skimovieId;
    }
}
