/*
 * Subclass of the models FaultInfo without members of its own.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.FaultInfo;

public class UserNotFoundInfo
    extends FaultInfo
{


}
