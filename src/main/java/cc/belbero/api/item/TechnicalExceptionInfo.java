/*
 * Fault detail type that adds no fields to FaultInfo.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.FaultInfo;

public class TechnicalExceptionInfo
    extends FaultInfo
{


}
