/*
 * Subclass of the models FaultInfo that adds no members.
 */
package cc.belbero.api.media;

import cc.belbero.models.common.FaultInfo;

public class MediaNotFoundInfo
    extends FaultInfo
{


}
