package cc.belbero.api.resort;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindResortsResponse extends FindResponse {

    protected List<Resort> resorts;

    /**
     * List of resorts. Gets the value of the resorts property.
     */
    public List<Resort> getResorts() {
        // Lazily created and never null; additions go straight into this response's list.
        if (resorts == null)
            resorts = new ArrayList<>();
        return resorts;
    }

}
