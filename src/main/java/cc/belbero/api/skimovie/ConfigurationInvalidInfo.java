/*
 * Fieldless FaultInfo subtype, unlike most siblings here, which extend PermissionInfo.
 */
package cc.belbero.api.skimovie;

import cc.belbero.models.common.FaultInfo;

public class ConfigurationInvalidInfo extends FaultInfo {
    public ConfigurationInvalidInfo() {}
}
