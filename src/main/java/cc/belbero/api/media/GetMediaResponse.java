/*
 * Response holding one read-only Media, null until set.
 */
package cc.belbero.api.media;

import cc.belbero.api.common.Response;

public class GetMediaResponse
        extends Response {

    protected Media media;

    public Media getMedia() {
        return media;
    }

}
