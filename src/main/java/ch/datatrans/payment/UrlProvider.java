/*
 * Supplies a merchant id, a base URL chosen by a flag, and the endpoint URLs of a payment flow.
 */
package ch.datatrans.payment;

import java.net.MalformedURLException;
import java.net.URL;

public interface UrlProvider {
    /**
     * This getter and getPaymentUrl alone declare MalformedURLException, so callers must catch or
     * rethrow it only for these two.
     */
    URL getCancelUrl() throws MalformedURLException;

    URL getErrorUrl();

    URL getFailUrl();

    URL getLogoUrl();

    URL getNotifyUrl();

    URL getPaymentUrl() throws MalformedURLException;

    URL getRedirectUrl();

    URL getReturnUrl();

    URL getSuccessUrl();

    URL getSuccessUrl(boolean z);

    URL getUpdateUrl();

    URL getWebhookUrl();

    String getBaseUrl(boolean z);

    String getMerchantId();
}
