/*
 * Request naming a competition, a user, a terms version and a registration key on top of the
 * inherited key, token and locale. Each is a settable string that stays null until set.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Request;

public class RegisterUserRequest
        extends Request {

    protected String competitionId;
    protected String userId;
    /**
     * A plain string that this class does not compare with any TermsVersion.
     */
    protected String termsVersion;
    /**
     * Stored and returned as given, with no format check in this class.
     */
    protected String registrationKey;

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String value) {
        this.competitionId = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public String getTermsVersion() {
        return termsVersion;
    }

    public void setTermsVersion(String value) {
        this.termsVersion = value;
    }

    public String getRegistrationKey() {
        return registrationKey;
    }

    public void setRegistrationKey(String value) {
        this.registrationKey = value;
    }

}
