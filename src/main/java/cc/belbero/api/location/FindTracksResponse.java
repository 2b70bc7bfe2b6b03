/*
 * FindResponse subclass with no members of its own.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.FindResponse;

public class FindTracksResponse
        extends FindResponse {

}
