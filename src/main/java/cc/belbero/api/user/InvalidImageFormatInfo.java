package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

/**
 * 
 * 			Only images of the file type: JPG,JPEG,GIF, PNG, BMP, with
 * 			a file extension matching the file type are allowed.
 * 		
 * 
 * <p>Java class for InvalidImageFormatInfo complex type.
 * 
 */
public class InvalidImageFormatInfo
    extends FaultInfo
{


}
