/*
 * FindRequest subclass that declares no members of its own.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.FindRequest;

public class FindDoneesRequest
        extends FindRequest {

}
