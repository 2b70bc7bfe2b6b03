package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

/**
 * 
 * 			The password is in a reminder list and will be rejected.
 * 		
 * 
 * <p>Java class for PasswordRejectedInfo complex type.
 * 
 */
public class PasswordRejectedInfo
    extends FaultInfo
{


}
