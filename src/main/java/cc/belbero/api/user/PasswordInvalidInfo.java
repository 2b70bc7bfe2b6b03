package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

/**
 * 
 * 			The password and/or the e-mail address is wrong.
 * 		
 * 
 * <p>Java class for PasswordInvalidInfo complex type.
 * 
 */
public class PasswordInvalidInfo
    extends FaultInfo
{


}
