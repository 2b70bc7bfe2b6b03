/*
 * Request sending a user id together with raw photo bytes.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;

public class UploadPhotoRequest
        extends Request {

    protected String userId;
    protected byte[] bytes;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * The array is stored as passed, not copied, so later writes to it by the caller show up in
     * this request.
     */
    public void setBytes(byte[] value) {
        this.bytes = value;
    }

}
