/*
 * Marker subclass of FaultInfo with no members of its own.
 */
package cc.belbero.api.media;

import cc.belbero.models.common.FaultInfo;

public class MediaCreationFailedInfo
extends FaultInfo
{}
