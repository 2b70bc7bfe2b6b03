/*
 * Marker subclass of PermissionInfo that adds no fields or methods.
 */
package cc.belbero.api.media;

import cc.belbero.models.common.PermissionInfo;

public class PermissionDeniedInfo
extends PermissionInfo
{}
