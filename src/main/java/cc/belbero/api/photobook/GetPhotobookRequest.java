package cc.belbero.api.photobook;

import cc.belbero.api.common.Request;

/**
 * Input to getPhotobook, which may answer with PhotobookNotFoundException.
 */
public class GetPhotobookRequest
    extends Request
{
    protected String photobookId;

    /**
     * Id of the Photobook to be retrieved
     */
    public String getPhotobookId() { return photobookId; }

    public void setPhotobookId(String value) { this.photobookId = value; }
}
