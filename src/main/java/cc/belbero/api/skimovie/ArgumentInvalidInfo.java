/*
 * Subtype of PermissionInfo used as the detail for ArgumentInvalidException; no own fields.
 */
package cc.belbero.api.skimovie;

import cc.belbero.models.common.PermissionInfo;

public class ArgumentInvalidInfo extends PermissionInfo {
    public ArgumentInvalidInfo() {}
}
