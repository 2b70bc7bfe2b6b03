/*
 * Request with three settable strings (competition id, country and language) on top of the
 * inherited key, token and locale. Each stays null until set.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Request;

public class GetTermsVersionRequest
        extends Request {

    protected String competitionId;
    protected String country;
    /**
     * Held apart from the inherited locale, so the two can be set independently.
     */
    protected String language;

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String value) {
        this.competitionId = value;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

}
