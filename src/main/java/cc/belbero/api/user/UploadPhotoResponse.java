/*
 * Response giving the photo URL as a string, null when not filled.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Response;

public class UploadPhotoResponse
        extends Response {

    protected String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }

}
