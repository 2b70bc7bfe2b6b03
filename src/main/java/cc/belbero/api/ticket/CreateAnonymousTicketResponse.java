package cc.belbero.api.ticket;

import cc.belbero.api.common.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike CreateTicketResponse, this also returns the skiing days together with the ticket.
 */
public class CreateAnonymousTicketResponse
        extends Response {

    protected Ticket ticket;
    protected List<SkiingDay> skiingDays;

    /**
     * Gets the value of the ticket property.
     *
     * @return possible object is
     *         {@link Ticket }
     */
    public Ticket getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     *
     * @param  value  allowed object is
     *                {@link Ticket }
     */
    public void setTicket(Ticket value) {
        this.ticket = value;
    }

    /**
     * Gets the value of the skiingDays property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getSkiingDays().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SkiingDay }
     */
    public List<SkiingDay> getSkiingDays() {
        // Created lazily, so this getter never returns null. A list that was never set and an
        // empty list look the same to callers.
        if (skiingDays == null) {
            skiingDays = new ArrayList<SkiingDay>();
        }
        // Returns the stored list itself, so additions or removals by the caller change this
        // response.
        return this.skiingDays;
    }

}
