/*
 * Exposes vertical-meter support as a property on a nullable resort id, delegating to
 * ResortEntity.shouldSupportVerticalMeters.
 */
package cc.belbero.skilinekit.model

inline val Int?.isVerticalMeterSupported get() = ResortEntity.shouldSupportVerticalMeters(this)
