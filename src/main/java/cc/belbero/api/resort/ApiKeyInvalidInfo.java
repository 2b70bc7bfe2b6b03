package cc.belbero.api.resort;

import cc.belbero.models.common.PermissionInfo;

/**
 * The permission API key is invalid and can not be used.
 */
public class ApiKeyInvalidInfo extends PermissionInfo {

}
