/*
 * Fault type adding nothing to FaultInfo's error code and message.
 */
package cc.belbero.models.user;

import cc.belbero.models.common.FaultInfo;

public class UserIsChildUserInfo
    extends FaultInfo
{


}
