/*
 * Adds no members to Request; it is the parameter type of UserWebService.getLoggedInUser.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;

public class GetLoggedInUserRequest extends Request {

}
