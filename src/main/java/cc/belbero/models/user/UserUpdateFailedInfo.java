package cc.belbero.models.user;

import cc.belbero.models.common.FaultInfo;

/**
 * <p>Java class for UserUpdateFailedInfo complex type.
 * 
 */

public class UserUpdateFailedInfo
        extends FaultInfo {


}
