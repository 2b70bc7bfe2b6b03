/*
 * Permission fault whose class alone distinguishes it; no added fields.
 */
package cc.belbero.api.ticket;

import cc.belbero.models.common.PermissionInfo;

public class ApiKeyChangedInfo
        extends PermissionInfo {

}
