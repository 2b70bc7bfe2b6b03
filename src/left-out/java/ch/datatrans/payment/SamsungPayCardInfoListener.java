/*
 * Turns the Samsung Pay card-info callback into the answer of a suspended coroutine. onResult
 * resumes it with whether any stored card's brand is among the brands derived from the handler's
 * SamsungPayConfig, and onFailure passes the error bundle on to the handler. A coroutine
 * continuation can be resumed only once, so this listener must receive at most one callback.
 */
package ch.datatrans.payment;

import android.os.Bundle;

import ch.datatrans.payment.paymentmethods.SamsungPayConfig;

import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class SamsungPayCardInfoListener implements PaymentManager.CardInfoListener {
    public final SamsungPayHandler handler;
    public final Continuation continuation;

    public SamsungPayCardInfoListener(SamsungPayHandler samsungPayHandler, Continuation safeContinuation) {
        this.handler = samsungPayHandler;
        this.continuation = safeContinuation;
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager.CardInfoListener
    public final void onFailure(int i, Bundle bundle) {
        // The int error code is dropped; only the bundle reaches the handler, with the
        // continuation cast back to the SafeContinuation that suspendCoroutine hands in.
        this.handler.handleFailure((SafeContinuation) this.continuation, bundle);
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager.CardInfoListener
    public final void onResult(List<CardInfo> list) {
        if (list != null) {
            // Sizes the brand list to the card count; collectionSizeOrDefault uses 10 only when
            // given an iterable that is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<CardInfo> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getBrand());
            }
            SamsungPayConfig samsungPayConfig = this.handler.config;
            // The supported networks in the config are converted into the card brands to accept.
            List cardBrands = samsungPayConfig.getCardBrands$lib_release(samsungPayConfig.getSupportedNetworks$lib_release());
            // Example: stored brands [A, B, B] with supported brands {B} intersect to {B}, so the
            // result is true; an empty card list intersects to nothing and gives false.
            Continuation resultContinuation = this.continuation;
            Result.Companion companion = Result.Companion;
            // true when at least one stored card brand is among the supported brands
            resultContinuation.resumeWith(Result.constructor_impl(!CollectionsKt.intersect(arrayList, CollectionsKt.toSet(cardBrands)).isEmpty()));
            // Returning here keeps the null-list branch below from resuming the continuation a
            // second time.
            return;
        }
        // A null card list gets the answer false rather than an error, so the caller treats it
        // like having no usable card.
        Continuation resultContinuation2 = this.continuation;
        Result.Companion companion2 = Result.Companion;
        resultContinuation2.resumeWith(Result.constructor_impl(Boolean.FALSE));
    }
}
