package cc.belbero.api.ticket;

import cc.belbero.models.common.FaultInfo;

public class TicketRetrievalTimeoutInfo
    extends FaultInfo
{

    /**
     * Defaults to false, so a fault built without setting it reads as "not too many requests".
     */
    protected boolean tooManyRequests;

    /**
     * Gets the value of the tooManyRequests property.
     * 
     */
    public boolean isTooManyRequests() {
        return tooManyRequests;
    }

    /**
     * Sets the value of the tooManyRequests property.
     * 
     */
    public void setTooManyRequests(boolean value) {
        this.tooManyRequests = value;
    }


}
