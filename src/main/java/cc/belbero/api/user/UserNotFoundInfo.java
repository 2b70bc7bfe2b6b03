/*
 * Fault type declaring no members of its own; everything comes from its FaultInfo base.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

public class UserNotFoundInfo
    extends FaultInfo
{


}
