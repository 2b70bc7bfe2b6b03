/*
 * Response holding only a photobook id, null until setPhotobookId is called.
 */
package cc.belbero.api.photobook;

import cc.belbero.api.common.Response;

public class UpdatePhotobookResponse
    extends Response
{
    protected String photobookId;

    /**
     * Photobook id
     */
    public String getPhotobookId() { return photobookId; }

    public void setPhotobookId(String value) { this.photobookId = value; }
}
