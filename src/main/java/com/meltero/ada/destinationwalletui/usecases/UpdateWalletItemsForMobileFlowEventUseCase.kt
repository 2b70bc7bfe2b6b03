/*
 * Rewrites a wallet list for a mobile-flow event: headers and other models pass through, and each
 * group is copied with its ski passes' activation flag recomputed.
 */
package com.meltero.ada.destinationwalletui.usecases

import com.meltero.ada.destinationfoundationkit.bus.events.DestinationMobileFlowEvent
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItem
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel

object UpdateWalletItemsForMobileFlowEventUseCase {
    operator fun invoke(event: DestinationMobileFlowEvent, walletItems: List<WalletItem>): List<WalletItem> {
        return walletItems.map { walletItem ->
            when (walletItem) {
                is WalletItem.Header -> walletItem
                is WalletItem.Group -> {
                    walletItem.copy(viewModels = walletItem.viewModels.map { uiModel ->
                        when (uiModel) {
                            is WalletItemUiModel.SkiPass -> uiModel.copy(
                                isMobileFlowActivated = when {
                                    // Deactivation clears every ski pass; activation marks only
                                    // the pass whose order item id matches, so passes A and B with
                                    // an event for B give A false, B true.
                                    !event.isActivated -> false
                                    else -> event.orderItemId == uiModel.orderItem.orderItemId
                                }
                            )
                            else -> uiModel
                        }
                    })
                }
            }
        }
    }
}
