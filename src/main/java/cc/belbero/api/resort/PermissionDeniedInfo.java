package cc.belbero.api.resort;

import cc.belbero.models.common.PermissionInfo;

/**
 * The user does not have the right to access the content.
 */
public class PermissionDeniedInfo extends PermissionInfo {

}
