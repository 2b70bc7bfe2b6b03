/*
 * Find response whose items list is created empty on first read, so getItems never returns null.
 */
package cc.belbero.api.item;

import cc.belbero.api.common.FindResponse;
import java.util.ArrayList;
import java.util.List;

public class FindItemsResponse
        extends FindResponse {

    protected List<Item> items;

    public List<Item> getItems() {
        if (items == null) {
            items = new ArrayList<Item>();
        }
        return this.items;
    }

}
