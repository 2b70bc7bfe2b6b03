package cc.belbero.api.user;

import cc.belbero.models.common.PermissionInfo;

/**
 * 
 * 			The provided API key is invalid.
 * 		
 * 
 * <p>Java class for ApiKeyInvalidInfo complex type.
 * 
 */
public class ApiKeyInvalidInfo
    extends PermissionInfo
{


}
