/*
 * Fault type with no fields beyond FaultInfo; its class identifies it.
 */
package cc.belbero.api.ticket;

import cc.belbero.models.common.FaultInfo;

public class ConfigurationInvalidInfo
        extends FaultInfo {

}
