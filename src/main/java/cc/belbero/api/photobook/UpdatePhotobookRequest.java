/*
 * Request carrying a whole photobook to update; the field stays null until set.
 */
package cc.belbero.api.photobook;

import cc.belbero.api.common.Request;

public class UpdatePhotobookRequest
    extends Request
{
    protected Photobook photobook;

    /**
     * Photobook to be updated
     */
    public Photobook getPhotobook() { return photobook; }

    public void setPhotobook(Photobook value) { this.photobook = value; }
}
