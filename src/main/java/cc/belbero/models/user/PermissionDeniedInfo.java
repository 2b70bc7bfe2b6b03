/*
 * PermissionInfo subtype without members, usable as a PermissionException fault bean.
 */
package cc.belbero.models.user;

import cc.belbero.models.common.PermissionInfo;

public class PermissionDeniedInfo
    extends PermissionInfo
{


}
