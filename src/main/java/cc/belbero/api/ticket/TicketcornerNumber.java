/*
 * Holds a number string with a Calendar date as a plain mutable bean; each setter stores the
 * reference it is given, with no checks or copying.
 */
package cc.belbero.api.ticket;

import java.util.Calendar;

public class TicketcornerNumber {

    protected String ticketcornerNumber;
    protected Calendar date;
    
    public String getTicketcornerNumber() {
        return ticketcornerNumber;
    }

    public void setTicketcornerNumber(String ticketcornerNumber) {
        this.ticketcornerNumber = ticketcornerNumber;
    }
    
    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

}
