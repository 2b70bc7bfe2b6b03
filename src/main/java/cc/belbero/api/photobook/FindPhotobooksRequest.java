/*
 * FindRequest subclass that adds nothing to the base.
 */
package cc.belbero.api.photobook;

import cc.belbero.api.common.FindRequest;

public class FindPhotobooksRequest
        extends FindRequest {

}
