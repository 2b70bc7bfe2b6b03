/*
 * Fault type with no members of its own; the error code and message come from FaultInfo.
 */
package cc.belbero.api.ticket;

import cc.belbero.models.common.FaultInfo;

public class UserNotFoundInfo
    extends FaultInfo
{


}
