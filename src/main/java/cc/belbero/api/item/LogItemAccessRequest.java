/*
 * Request subclass with only the inherited key, token and locale.
 */
package cc.belbero.api.item;

import cc.belbero.api.common.Request;

public class LogItemAccessRequest
        extends Request {

}
