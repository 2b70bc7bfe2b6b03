/*
 * Permission fault subtype for an invalid API key; it adds no fields.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.PermissionInfo;

public class ApiKeyInvalidInfo
    extends PermissionInfo
{


}
