/*
 * Subclass of the models FaultInfo that declares nothing of its own.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.FaultInfo;

public class UserNotMemberOfCompetitionInfo
    extends FaultInfo
{


}
