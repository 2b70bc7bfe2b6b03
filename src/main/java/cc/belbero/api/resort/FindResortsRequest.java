/*
 * FindRequest subclass that declares no fields or methods.
 */
package cc.belbero.api.resort;

import cc.belbero.api.common.FindRequest;

public class FindResortsRequest
        extends FindRequest {

}
