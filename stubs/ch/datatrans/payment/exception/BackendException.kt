// Stand-in for the Datatrans SDK's BackendException: not the real library; an error answer of the
// payment backend with its extra info, which TransactionException clears.
package ch.datatrans.payment.exception

class BackendException(message: String?, val info: MutableMap<String, String> = mutableMapOf()) : Exception(message)
