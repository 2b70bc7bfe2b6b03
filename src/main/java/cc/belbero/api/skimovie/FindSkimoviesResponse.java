/*
 * Result of findSkimovies, extending FindResponse with a skimovie list that is created empty on
 * first access and filled in place.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindSkimoviesResponse extends FindResponse {

    protected List<Skimovie> skimovies;

    public FindSkimoviesResponse() {}

    /**
     * Never returns null; there is no setter, so the returned list is the one to add to.
     */
    public List<Skimovie> getSkimovies() {
        if (skimovies == null) {
            skimovies = new ArrayList<>();
        }
        return this.skimovies;
    }

}
