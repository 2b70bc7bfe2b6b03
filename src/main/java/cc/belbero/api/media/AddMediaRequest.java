/*
 * Request subclass that declares nothing beyond the inherited fields.
 */
package cc.belbero.api.media;

import cc.belbero.api.common.Request;

public class AddMediaRequest
        extends Request {

}
