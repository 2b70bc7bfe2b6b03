/*
 * FindRequest subclass with no members of its own.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.FindRequest;

public class FindSpotsRequest
        extends FindRequest {

}
