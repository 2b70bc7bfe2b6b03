/*
 * Response subclass with no members; only its type sets it apart.
 */
package cc.belbero.api.badge;

import cc.belbero.api.common.Response;

public class GetBadgeResponse
        extends Response {

}
