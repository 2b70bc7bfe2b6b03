package cc.belbero.api.skimovie;

import cc.belbero.api.common.Response;

public class UpdateSkimovieResponse
        extends Response {

    /**
     * Boxed Long, so it stays null when the response carries no id.
     */
    protected Long skimovieId;

    /**
     * Gets the value of the skimovieId property.
     */
    public Long getSkimovieId() {
        return skimovieId;
    }

    /**
     * Sets the value of the skimovieId property.
     */
    public void setSkimovieId(Long value) {
        this.skimovieId = value;
    }

}
