/*
 * Response subclass with no fields of its own beyond those of Response.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Response;

public class UpdatePasswordResponse
        extends Response {

}
