/*
 * Adds no state to FaultInfo; the subclass type alone identifies this fault.
 */
package cc.belbero.api.location;

import cc.belbero.models.common.FaultInfo;

public class ConfigurationInvalidInfo
    extends FaultInfo
{


}
