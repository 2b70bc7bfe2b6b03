/*
 * Request subclass that adds no members to the base.
 */
package cc.belbero.api.media;

import cc.belbero.api.common.Request;

public class DeleteMediaRequest
        extends Request {

}
