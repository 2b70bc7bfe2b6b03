package cc.belbero.api.resort;

import cc.belbero.models.common.PermissionInfo;

/**
 * The authentication token is invalid and can not be used.
 */
public class AuthTokenInvalidInfo extends PermissionInfo {

}
