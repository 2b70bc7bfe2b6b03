/*
 * Forwards every ItemWebService call to a proxy supplied at construction, passing the request
 * unchanged and returning its response as is. Checked exceptions, including the item package's own
 * UserNotFoundException, propagate without handling. The only state is the final proxy reference.
 */
package cc.belbero.api.service;

import cc.belbero.api.item.FindItemsRequest;
import cc.belbero.api.item.FindItemsResponse;
import cc.belbero.api.item.GetItemRequest;
import cc.belbero.api.item.GetItemResponse;
import cc.belbero.api.item.ItemNotFoundException;
import cc.belbero.api.item.ItemWebService;
import cc.belbero.api.item.LogItemAccessRequest;
import cc.belbero.api.item.LogItemAccessResponse;
import cc.belbero.api.item.UserNotFoundException;
import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public class ItemWebServiceImpl implements ItemWebService {

    private final ItemWebService proxy;

    /**
     * There is no null check, so a null proxy only shows up as a NullPointerException on the first
     * call.
     */
    public ItemWebServiceImpl(ItemWebService proxy) {
        this.proxy = proxy;
    }

    @Override
    public FindItemsResponse findItems(FindItemsRequest request) throws PermissionException, ValidationFailedException {
        return this.proxy.findItems(request);
    }

    @Override
    public GetItemResponse getItem(GetItemRequest request) throws PermissionException, ItemNotFoundException, ValidationFailedException {
        // ValidationFailedException is the shared cc.belbero.models.common type, the same class
        // the other service wrappers declare.
        return this.proxy.getItem(request);
    }

    @Override
    public LogItemAccessResponse logItemAccess(LogItemAccessRequest request) throws PermissionException, UserNotFoundException, ItemNotFoundException, ValidationFailedException {
        return this.proxy.logItemAccess(request);
    }
}
