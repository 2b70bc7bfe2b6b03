/*
 * Empty PermissionInfo subtype; a PermissionException can carry it as its fault bean.
 */
package cc.belbero.models.user;

import cc.belbero.models.common.PermissionInfo;

public class AuthTokenInvalidInfo
    extends PermissionInfo
{


}
