/*
 * Returns the string id of a rating created by addSkimovieRating; null until set.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Response;

public class AddSkimovieRatingResponse extends Response {

    protected String ratingId;

    public String getRatingId() {
        return ratingId;
    }

    public void setRatingId(String ratingId) {
        this.ratingId = ratingId;
    }
}
