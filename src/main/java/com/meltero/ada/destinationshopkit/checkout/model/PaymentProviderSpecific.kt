/*
 * Base type for provider-dependent payment details; it declares no members of its own.
 */
package com.meltero.ada.destinationshopkit.checkout.model

abstract class PaymentProviderSpecific
