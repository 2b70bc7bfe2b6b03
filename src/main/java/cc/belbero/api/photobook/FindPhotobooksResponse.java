/*
 * Search result holding photobooks beside the inherited FindResponse fields.
 */
package cc.belbero.api.photobook;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindPhotobooksResponse
    extends FindResponse
{
    protected List<Photobook> photobooks;

    /**
     * Lazily creates the list, so callers always get a non-null list to fill.
     */
    public List<Photobook> getPhotobooks() {
        if (photobooks == null) {
            photobooks = new ArrayList<Photobook>();
        }
        return this.photobooks;
    }
}
