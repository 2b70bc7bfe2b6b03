/*
 * Carries a rating and the numeric id of the skimovie it applies to, as input to
 * addSkimovieRating; an unset id reads as zero.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Request;

public class AddSkimovieRatingRequest extends Request {

    protected Rating rating;
    protected long skimovieId;

    public long getSkimovieId() {
        return skimovieId;
    }

    public void setSkimovieId(long skimovieId) {
        this.skimovieId = skimovieId;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }
}
