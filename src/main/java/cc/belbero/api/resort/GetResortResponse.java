package cc.belbero.api.resort;

import cc.belbero.api.common.Response;

public class GetResortResponse extends Response {

    protected Resort resort;

    /**
     * Gets the value of the resort property.
     */
    public Resort getResort()
    {
        // Stays null until setResort is called; no default is created.
        return resort;
    }

    /**
     * Sets the value of the resort property.
     */
    public void setResort(Resort value)
    {
        resort = value;
    }

}
