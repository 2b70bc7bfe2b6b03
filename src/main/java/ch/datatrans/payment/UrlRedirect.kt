/*
 * A PaymentMethodInfo that only carries a URL, passed to its superclass.
 */
package ch.datatrans.payment

class UrlRedirect(url: String) : PaymentMethodInfo(url)
