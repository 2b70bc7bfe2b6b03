/*
 * Permission fault subtype for a changed API key; it adds no fields.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.PermissionInfo;

public class ApiKeyChangedInfo
    extends PermissionInfo
{


}
