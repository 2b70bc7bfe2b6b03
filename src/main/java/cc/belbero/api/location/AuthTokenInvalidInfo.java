/*
 * Declares nothing beyond PermissionInfo, so its class alone identifies this permission fault.
 */
package cc.belbero.api.location;

import cc.belbero.models.common.PermissionInfo;

public class AuthTokenInvalidInfo
    extends PermissionInfo
{


}
