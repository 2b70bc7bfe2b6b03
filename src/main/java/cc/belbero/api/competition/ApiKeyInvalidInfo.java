/*
 * PermissionInfo subtype with no fields of its own; the type alone tells this permission fault
 * apart.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.PermissionInfo;

public class ApiKeyInvalidInfo extends PermissionInfo {}
