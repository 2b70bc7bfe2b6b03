/*
 * Fault detail type that adds no fields to FaultInfo.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class TechnicalExceptionInfo
    extends FaultInfo
{


}
