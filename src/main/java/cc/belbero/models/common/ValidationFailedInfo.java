package cc.belbero.models.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Validation fault whose list is created on demand rather than at construction.
 */
public class ValidationFailedInfo
    extends FaultInfo
{

    protected List<InvalidValue> invalidValues;

    /**
     * Gets the value of the invalidValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInvalidValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InvalidValue }
     * 
     * 
     */
    public List<InvalidValue> getInvalidValues() {
        // Built on first access, so this getter never returns null. An empty list means no invalid
        // values were recorded.
        if (invalidValues == null) {
            invalidValues = new ArrayList<InvalidValue>();
        }
        return this.invalidValues;
    }

}
