/*
 * Response with a single read-only ok flag, false until set.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Response;

public class LogSkimovieAccessResponse
        extends Response {

    protected boolean ok;

    public boolean isOk() {
        return ok;
    }

}
