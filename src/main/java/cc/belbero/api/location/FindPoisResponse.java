/*
 * Result of findPois. There is no setter, so getPois creates the list on first use and callers
 * fill it by adding to the returned list, which is never null.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindPoisResponse
    extends FindResponse
{

    protected List<Poi> pois;


    public List<Poi> getPois() {
        if (pois == null) {
            pois = new ArrayList<Poi>();
        }
        return this.pois;
    }

}
