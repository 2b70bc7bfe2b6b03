/*
 * Permission fault detail that adds no fields to PermissionInfo.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.PermissionInfo;

public class PermissionDeniedInfo
    extends PermissionInfo
{


}
