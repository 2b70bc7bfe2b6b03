package cc.belbero.api.ticket;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindSkiingDaysResponse
        extends FindResponse {

    protected List<SkiingDay> skiingDays;

    /**
     * Gets the value of the skiingDays property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSkiingDays().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SkiingDay }
     *
     *
     */
    public List<SkiingDay> getSkiingDays() {
        // Created lazily, so this getter never returns null. A list that was never set and an
        // empty list look the same.
        if (skiingDays == null) {
            skiingDays = new ArrayList<SkiingDay>();
        }
        // Returns the stored list itself, so caller changes show up in this response.
        return this.skiingDays;
    }

}
