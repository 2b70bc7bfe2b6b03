/*
 * Plain mutable bean pairing a Wtp number with a wifi code, both strings; the setters store the
 * values as given, with no checks.
 */
package cc.belbero.api.ticket;

public class WtpWifiTicketNumber {

    protected String wifiCode;
    protected String wtpNumber;
    
    public String getWtpNumber() {
        return wtpNumber;
    }

    public void setWtpNumber(String wtpNumber) {
        this.wtpNumber = wtpNumber;
    }
    
    public String getWifiCode() {
        return wifiCode;
    }

    public void setWifiCode(String wifiCode) {
        this.wifiCode = wifiCode;
    }            
}
