package cc.belbero.api.ticket;

import cc.belbero.api.common.Response;

public class GetTicketGraphResponse
        extends Response {

    /**
     * Null until set. Holds a single graph, unlike the list in FindTicketGraphsResponse.
     */
    protected TicketGraph ticketGraph;

    /**
     * Gets the value of the ticketGraph property.
     *
     * @return possible object is
     *         {@link TicketGraph }
     */
    public TicketGraph getTicketGraph() {
        return ticketGraph;
    }

    /**
     * Sets the value of the ticketGraph property.
     *
     * @param  value  allowed object is
     *                {@link TicketGraph }
     */
    public void setTicketGraph(TicketGraph value) {
        this.ticketGraph = value;
    }

}
