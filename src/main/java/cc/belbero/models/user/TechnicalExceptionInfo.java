package cc.belbero.models.user;

import cc.belbero.models.common.FaultInfo;

/**
 * <p>Java class for TechnicalExceptionInfo complex type.
 * 
 */

public class TechnicalExceptionInfo
        extends FaultInfo {


}
