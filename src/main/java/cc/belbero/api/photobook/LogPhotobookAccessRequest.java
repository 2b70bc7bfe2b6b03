/*
 * Request naming which user opened which photobook, when, and for what stated intent; fields are
 * plain holders with no checks.
 */
package cc.belbero.api.photobook;

import cc.belbero.api.common.Request;

import java.util.Calendar;

public class LogPhotobookAccessRequest
    extends Request
{
    protected String photobookId;
    protected String userId;
    /**
     * Calendar is stored by reference, so later changes to the caller's object show up here.
     */
    protected Calendar accessDate;
    /**
     * Free-form text; no set of allowed values is enforced here.
     */
    protected String intent;

    /**
     * Photobook id
     */
    public String getPhotobookId() { return photobookId; }

    public void setPhotobookId(String photobookId) { this.photobookId = photobookId; }

    /**
     * User id
     */
    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    /**
     * Access date.
     */
    public Calendar getAccessDate() { return accessDate; }

    public void setAccessDate(Calendar value) { this.accessDate = value; }

    /**
     * Goal of the access.
     */
    public String getIntent() { return intent; }

    public void setIntent(String value) { this.intent = value; }
}
