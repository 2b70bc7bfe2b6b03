/*
 * FindResponse subclass that declares no fields or methods of its own.
 */
package cc.belbero.api.badge;

import cc.belbero.api.common.FindResponse;

public class FindBadgesResponse
        extends FindResponse {

}
