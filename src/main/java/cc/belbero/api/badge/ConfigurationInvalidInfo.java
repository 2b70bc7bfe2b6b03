/*
 * Marker subtype of FaultInfo adding no fields; its class alone identifies the fault.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.FaultInfo;

public class ConfigurationInvalidInfo extends FaultInfo {

}
