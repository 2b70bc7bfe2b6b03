/*
 * Carries the one skimovie returned by getSkimovie; the field stays null until set.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Response;

public class GetSkimovieResponse extends Response {

    protected Skimovie skimovie;

    public GetSkimovieResponse() {}

    public Skimovie getSkimovie() {
        return skimovie;
    }

    public void setSkimovie(Skimovie skimovie) {
        this.skimovie = skimovie;
    }
}
