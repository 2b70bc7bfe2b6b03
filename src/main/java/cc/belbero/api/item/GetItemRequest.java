/*
 * Request subclass with no members beyond the inherited ones.
 */
package cc.belbero.api.item;

import cc.belbero.api.common.Request;

public class GetItemRequest
        extends Request {

}
