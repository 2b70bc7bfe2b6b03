package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

/**
 * 
 * 			The provided email address is already confirmed to belong to the user 
 * 			in question.
 * 		
 * 
 * <p>Java class for EmailAddressAlreadyConfirmedInfo complex type.
 * 
 */
public class EmailAddressAlreadyConfirmedInfo
    extends FaultInfo
{


}
