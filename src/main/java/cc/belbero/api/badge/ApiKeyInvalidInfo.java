/*
 * Marker subtype of PermissionInfo with no fields of its own; its type alone names the case.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.PermissionInfo;

public class ApiKeyInvalidInfo extends PermissionInfo {

}
