/*
 * Item service contract with three operations, each taking a request body and returning its
 * response; all three can fail with PermissionException and ValidationFailedException.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public interface ItemWebService {


    public FindItemsResponse findItems(FindItemsRequest body)
        throws PermissionException, ValidationFailedException
    ;

    /**
     * @param body
     * @return
     *     returns GetItemResponse
     * @throws ValidationFailedException
     * @throws ItemNotFoundException
     * @throws PermissionException
     */
    public GetItemResponse getItem(GetItemRequest body)
        throws PermissionException, ItemNotFoundException, ValidationFailedException
    ;

    /**
     * The only operation that also declares UserNotFoundException, the item package's version,
     * alongside ItemNotFoundException.
     */
    public LogItemAccessResponse logItemAccess(LogItemAccessRequest body)
        throws PermissionException, UserNotFoundException, ItemNotFoundException, ValidationFailedException
    ;

}
