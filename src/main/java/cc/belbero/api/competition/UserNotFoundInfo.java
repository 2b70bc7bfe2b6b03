/*
 * Subclass of the models FaultInfo that adds no members.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class UserNotFoundInfo
    extends FaultInfo
{


}
