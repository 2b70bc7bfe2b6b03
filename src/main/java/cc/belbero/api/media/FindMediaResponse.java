/*
 * FindResponse subclass that declares no members.
 */
package cc.belbero.api.media;

import cc.belbero.api.common.FindResponse;

public class FindMediaResponse
        extends FindResponse {

}
