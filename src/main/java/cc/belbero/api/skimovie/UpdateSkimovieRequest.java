package cc.belbero.api.skimovie;

import cc.belbero.api.common.Request;

public class UpdateSkimovieRequest
        extends Request {

    /**
     * Null until set. The request carries a whole Skimovie object, not single fields.
     */
    protected Skimovie skimovie;

    /**
     * Gets the value of the skimovie property.
     */
    public Skimovie getSkimovie() {
        return skimovie;
    }

    /**
     * Sets the value of the skimovie property.
     */
    public void setSkimovie(Skimovie value) {
        this.skimovie = value;
    }

}
