/*
 * FaultInfo subtype without fields, carried by ChangePasswordTokenInvalidException as its fault
 * bean.
 */
package cc.belbero.models.user;

import cc.belbero.models.common.FaultInfo;

public class ChangePasswordTokenInvalidInfo
    extends FaultInfo
{


}
