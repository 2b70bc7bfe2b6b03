/*
 * Read-only bean that identifies a chip by its type, date and serial number; Ticket holds one.
 */
package cc.belbero.api.ticket;

import java.util.Calendar;

public class ChipNumber {

    /**
     * Boxed, so getChipType returns null when no type was filled.
     */
    protected Integer chipType;
    protected Calendar date;
    protected String serialNumber;

    public Integer getChipType() {
        return chipType;
    }

    public Calendar getDate() {
        return date;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

}
