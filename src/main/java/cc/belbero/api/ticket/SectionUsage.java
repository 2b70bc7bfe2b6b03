package cc.belbero.api.ticket;

/**
 * Pairs an id with a use count. Both are long and default to 0 when unset.
 */
public class SectionUsage {

    protected long id;

    protected long uses;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the uses property.
     * 
     */
    public long getUses() {
        return uses;
    }

    /**
     * Sets the value of the uses property.
     * 
     */
    public void setUses(long value) {
        this.uses = value;
    }

}
