/*
 * Response subclass whose only distinction is its type.
 */
package cc.belbero.api.media;

import cc.belbero.api.common.Response;

public class DeleteMediaResponse
        extends Response {

}
