package cc.belbero.api.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 			Invalid values could be found when checking the 
 * 			request data.
 * 		
 * 
 * <p>Java class for ValidationFailedInfo complex type.
 * 
 */
public class ValidationFailedInfo
    extends FaultInfo
{

    /**
     * Stays null until the getter first runs, so read it through getInvalidValues().
     */
    protected List<InvalidValue> invalidValues;

    /**
     * Gets the value of the invalidValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the invalidValues property.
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
        // Created lazily so callers never see null; the same live list is returned each time and
        // additions go straight into this object.
        if (invalidValues == null) {
            invalidValues = new ArrayList<InvalidValue>();
        }
        return this.invalidValues;
    }

}
