/*
 * Input to logSkimovieAccess, naming the skimovie by id, the user as a string id, and the moment
 * of access as a Calendar.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Request;

import java.util.Calendar;

public class LogSkimovieAccessRequest extends Request {

    protected long skimovieId;
    protected String userId;
    /**
     * Stored by reference, so changing the Calendar after setting it also changes this request; it
     * is null when unset.
     */
    protected Calendar accessDate;

    public LogSkimovieAccessRequest() {}

    public long getSkimovieId() {
        return skimovieId;
    }

    public void setSkimovieId(long skimovieId) {
        this.skimovieId = skimovieId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Calendar getAccessDate() {
        return accessDate;
    }

    public void setAccessDate(Calendar accessDate) {
        this.accessDate = accessDate;
    }
}
