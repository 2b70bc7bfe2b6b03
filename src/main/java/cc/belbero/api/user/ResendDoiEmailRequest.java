/*
 * Request subclass with no fields of its own beyond those of Request.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;

public class ResendDoiEmailRequest
        extends Request {

}
