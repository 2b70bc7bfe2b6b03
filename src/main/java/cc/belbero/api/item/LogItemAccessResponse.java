/*
 * Response subclass that adds nothing to the inherited members.
 */
package cc.belbero.api.item;

import cc.belbero.api.common.Response;

public class LogItemAccessResponse
        extends Response {

}
