package cc.belbero.models.user;

import cc.belbero.models.common.FaultInfo;

/**
 * <p>Java class for UploadFailedInfo complex type.
 * 
 */

public class UploadFailedInfo
        extends FaultInfo {


}
