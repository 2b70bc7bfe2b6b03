/*
 * Detail object carried by UploadFailedException; adds nothing to FaultInfo.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

public class UploadFailedInfo extends FaultInfo {

}
