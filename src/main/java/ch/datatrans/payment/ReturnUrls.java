/*
 * Builds the cancel, error and success page URLs for a given scheme, choosing the sandbox host or
 * the live host from one flag.
 */
package ch.datatrans.payment;

public final class ReturnUrls {
    public final String cancelUrl;
    public final String errorUrl;
    public final String successUrl;

    public ReturnUrls(String scheme, boolean sandbox) {
        this.cancelUrl = buildUrl(scheme, "cancelPage.jsp", sandbox);
        this.errorUrl = buildUrl(scheme, "errorPage.jsp", sandbox);
        this.successUrl = buildUrl(scheme, "successPage.jsp", sandbox);
    }

    public static String buildUrl(String scheme, String page, boolean sandbox) {
        // A null scheme falls back to https; for example, null with sandbox true gives an https
        // URL on the pay.sandbox host that ends in the page name.
        if (scheme == null) {
            scheme = "https";
        }
        return scheme + "://" + (sandbox ? "pay.sandbox" : "pay") + ".datatrans.com/upp/merchant/" + page;
    }
}
