/*
 * Fault detail subtype of PermissionInfo that adds no fields of its own.
 */
package cc.belbero.api.skimovie;

import cc.belbero.models.common.PermissionInfo;

public class ApiKeyChangedInfo extends PermissionInfo {
    public ApiKeyChangedInfo() {}
}
