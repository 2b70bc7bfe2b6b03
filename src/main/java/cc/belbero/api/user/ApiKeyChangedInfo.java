package cc.belbero.api.user;

import cc.belbero.models.common.PermissionInfo;

/**
 * 
 * 			The provided API key is no longer active .
 * 		
 * 
 * <p>Java class for ApiKeyChangedInfo complex type.
 * 
 */
public class ApiKeyChangedInfo
    extends PermissionInfo
{


}
