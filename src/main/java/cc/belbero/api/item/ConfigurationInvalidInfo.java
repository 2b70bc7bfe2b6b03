/*
 * Fault detail subtype for invalid configuration; it adds no fields.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.FaultInfo;

public class ConfigurationInvalidInfo
    extends FaultInfo
{


}
