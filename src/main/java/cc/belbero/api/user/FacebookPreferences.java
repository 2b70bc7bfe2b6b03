package cc.belbero.api.user;

/**
 * 
 * 			Collection of facebook specific settings.
 * 	   	
 * 
 * <p>Java class for FacebookPreferences complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FacebookPreferences">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PostOnCompetitionParticipation" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="PostOnNewSkiingDays" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="PostOnNewSkimovies" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class FacebookPreferences
{

    /**
     * Primitive booleans, so a flag never set reads as false rather than absent; the field order
     * follows the schema sequence, not the order of the accessors below.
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
        // No validation; any combination of the three flags is accepted.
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
