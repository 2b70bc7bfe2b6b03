package cc.belbero.api.ticket;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindTicketGraphsResponse
        extends FindResponse {

    protected List<TicketGraph> ticketGraphs;

    /**
     * Gets the value of the ticketGraphs property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getTicketGraphs().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TicketGraph }
     */
    public List<TicketGraph> getTicketGraphs() {
        // Created lazily, so this getter never returns null. A list that was never set and an
        // empty list look the same.
        if (ticketGraphs == null) {
            ticketGraphs = new ArrayList<TicketGraph>();
        }
        // Returns the stored list itself, so caller changes show up in this response.
        return this.ticketGraphs;
    }

}
