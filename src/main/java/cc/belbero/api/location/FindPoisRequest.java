/*
 * FindRequest subclass that adds no fields or methods.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.FindRequest;

public class FindPoisRequest
        extends FindRequest {

}
