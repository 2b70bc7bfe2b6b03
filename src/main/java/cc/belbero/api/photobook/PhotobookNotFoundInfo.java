package cc.belbero.api.photobook;

import cc.belbero.models.common.FaultInfo;

/**
 * Unlike the other fault details here, it adds the photobook id.
 */
public class PhotobookNotFoundInfo
    extends FaultInfo
{
    protected String photobookId;

    /**
     * Id of the Photobook that couldn't be loaded
     */
    public String getPhotobookId() { return photobookId; }

    public void setPhotobookId(String value) { this.photobookId = value; }
}
