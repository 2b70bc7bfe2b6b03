package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

/**
 * 
 * 			Authentication has failed.
 * 		
 * 
 * <p>Java class for AuthenticationFailedInfo complex type.
 * 
 */
public class AuthenticationFailedInfo
    extends FaultInfo
{


}
