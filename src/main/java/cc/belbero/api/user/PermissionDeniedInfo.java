package cc.belbero.api.user;

import cc.belbero.models.common.PermissionInfo;

/**
 * 
 * 			Permission denied
 * 		
 * 
 * <p>Java class for PermissionDeniedInfo complex type.
 * 
 */
public class PermissionDeniedInfo
    extends PermissionInfo
{


}
