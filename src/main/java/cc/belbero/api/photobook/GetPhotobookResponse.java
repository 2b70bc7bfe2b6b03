/*
 * Response wrapping a single photobook, which stays null until setPhotobook is called.
 */
package cc.belbero.api.photobook;

import cc.belbero.api.common.Response;

public class GetPhotobookResponse
    extends Response
{
    protected Photobook photobook;

    /**
     * Loaded Photobook
     */
    public Photobook getPhotobook() { return photobook; }

    public void setPhotobook(Photobook value) { this.photobook = value; }
}
