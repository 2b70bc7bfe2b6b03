/*
 * Adds nothing to PermissionInfo except a distinct type for this case.
 */
package cc.belbero.api.ticket;

import cc.belbero.models.common.PermissionInfo;

public class PermissionDeniedInfo
    extends PermissionInfo
{
}
