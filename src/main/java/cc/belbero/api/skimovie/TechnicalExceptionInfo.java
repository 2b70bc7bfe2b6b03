/*
 * Technical fault details, adding no fields to FaultInfo.
 */
package cc.belbero.api.skimovie;

import cc.belbero.models.common.FaultInfo;

public class TechnicalExceptionInfo
        extends FaultInfo {

}
