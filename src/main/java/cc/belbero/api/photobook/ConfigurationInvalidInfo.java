/*
 * Marker subclass of FaultInfo that adds no fields or methods.
 */
package cc.belbero.api.photobook;

import cc.belbero.models.common.FaultInfo;

public class ConfigurationInvalidInfo
extends FaultInfo
{}
