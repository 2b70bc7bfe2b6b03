/*
 * Wraps one ParametrizedAsset so it can be placed as a list item.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset

data class SquareImageRoundedCorners(val parametrizedAsset: ParametrizedAsset)
