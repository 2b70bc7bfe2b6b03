/*
 * Permission fault subtype for an invalid auth token; it adds no fields.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.PermissionInfo;

public class AuthTokenInvalidInfo
    extends PermissionInfo
{


}
