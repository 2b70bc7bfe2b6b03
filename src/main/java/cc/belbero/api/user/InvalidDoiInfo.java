package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

/**
 * 
 * 			Invalid DOI data provided.
 * 		
 * 
 * <p>Java class for InvalidDoiInfo complex type.
 * 
 */
public class InvalidDoiInfo
    extends FaultInfo
{


}
