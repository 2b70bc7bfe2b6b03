package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

/**
 * 
 * 			The provided preferences configuration is incomplete.
 * 		
 * 
 * <p>Java class for ConfigurationInvalidInfo complex type.
 * 
 */
public class ConfigurationInvalidInfo
    extends FaultInfo
{


}
