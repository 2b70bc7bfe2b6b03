/*
 * Fault payload for an invalid configuration, adding nothing to FaultInfo.
 */
package cc.belbero.api.resort;

import cc.belbero.models.common.FaultInfo;

public class ConfigurationInvalidInfo extends FaultInfo {


}
