/*
 * Plain mutable bean pairing a Wtp number string with a Calendar date; the setters store
 * references as given, with no checks or copying.
 */
package cc.belbero.api.ticket;

import java.util.Calendar;

public class WtpTicketNumber {

    protected String wtpNumber;
    protected Calendar date;
    
    public String getWtpNumber() {
        return wtpNumber;
    }

    public void setWtpNumber(String wtpNumber) {
        this.wtpNumber = wtpNumber;
    }
    
    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

}
