package cc.belbero.api.resort;

import cc.belbero.models.common.PermissionInfo;

/**
 * The permission API key has changed.
 */
public class ApiKeyChangedInfo extends PermissionInfo {

}
