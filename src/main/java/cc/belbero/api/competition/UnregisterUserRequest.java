/*
 * Request naming a competition id and a user id, both settable and null until set, alongside the
 * inherited key, token and locale.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Request;

public class UnregisterUserRequest
        extends Request {

    protected String competitionId;
    protected String userId;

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

}
