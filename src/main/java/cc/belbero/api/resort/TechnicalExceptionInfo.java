/*
 * Fault payload for a technical error, adding nothing to FaultInfo.
 */
package cc.belbero.api.resort;

import cc.belbero.models.common.FaultInfo;

public class TechnicalExceptionInfo extends FaultInfo {

}
