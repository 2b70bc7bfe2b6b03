/*
 * Request subclass that declares no fields or methods.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.Request;

public class AddLocationImageRequest
        extends Request {

}
