package cc.belbero.api.resort;

import cc.belbero.api.common.Request;

public class GetResortRequest extends Request {


    /**
     * Primitive, so an id that was never set reads as 0 rather than null.
     */
    protected int resortId;

    /**
     * Gets the value of the resortId property.
     */
    public int getResortId()
    {
        return resortId;
    }

    /**
     * Sets the value of the resortId property.
     */
    public void setResortId(int value)
    {
        resortId = value;
    }

}
