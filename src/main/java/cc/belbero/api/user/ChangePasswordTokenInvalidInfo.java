package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

/**
 * 
 * 			The provided password change token is invalid or expired.
 * 		
 * 
 * <p>Java class for ChangePasswordTokenInvalidInfo complex type.
 * 
 */
public class ChangePasswordTokenInvalidInfo
    extends FaultInfo
{


}
