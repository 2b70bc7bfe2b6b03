package cc.belbero.api.user;

import cc.belbero.models.common.PermissionInfo;

/**
 * 
 * 			The provided AuthToken is invalid or expired.
 * 		
 * 
 * <p>Java class for AuthTokenInvalidInfo complex type.
 * 
 */
public class AuthTokenInvalidInfo
    extends PermissionInfo
{


}
