/*
 * An exception that carries an Android string resource id, marked @StringRes.
 */
package com.meltero.ada.destinationpayment.payment

import androidx.annotation.StringRes

data class DatatransTransactionError(@StringRes val errorResource: Int) : Exception()
