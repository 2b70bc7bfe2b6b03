package cc.belbero.models.user;

import cc.belbero.models.common.FaultInfo;

/**
 * <p>Java class for UserCreationFailedInfo complex type.
 * 
 */

public class UserCreationFailedInfo
        extends FaultInfo {


}
