/*
 * Another fieldless PermissionInfo subtype, distinguished from its siblings only by type.
 */
package cc.belbero.api.skimovie;

import cc.belbero.models.common.PermissionInfo;

public class AuthTokenInvalidInfo extends PermissionInfo {
    public AuthTokenInvalidInfo() {}
}
