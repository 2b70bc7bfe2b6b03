package cc.belbero.models.user;

/**
 * Three independent posting switches. No setter checks or changes the other flags.
 */
public class FacebookPreferences {

    /**
     * Primitive fields default to false, so an unset flag cannot be told apart from an explicit
     * false.
     */
    protected boolean postOnCompetitionParticipation;
    protected boolean postOnNewSkiingDays;
    protected boolean postOnNewSkimovies;

    /**
     * Gets the value of the postOnNewSkiingDays property.
     * 
     */
    public boolean isPostOnNewSkiingDays() {
        return postOnNewSkiingDays;
    }

    /**
     * Sets the value of the postOnNewSkiingDays property.
     * 
     */
    public void setPostOnNewSkiingDays(boolean value) {
        this.postOnNewSkiingDays = value;
    }

    /**
     * Gets the value of the postOnNewSkimovies property.
     * 
     */
    public boolean isPostOnNewSkimovies() {
        return postOnNewSkimovies;
    }

    /**
     * Sets the value of the postOnNewSkimovies property.
     * 
     */
    public void setPostOnNewSkimovies(boolean value) {
        this.postOnNewSkimovies = value;
    }

    /**
     * Gets the value of the postOnCompetitionParticipation property.
     * 
     */
    public boolean isPostOnCompetitionParticipation() {
        return postOnCompetitionParticipation;
    }

    /**
     * Sets the value of the postOnCompetitionParticipation property.
     * 
     */
    public void setPostOnCompetitionParticipation(boolean value) {
        this.postOnCompetitionParticipation = value;
    }

}
