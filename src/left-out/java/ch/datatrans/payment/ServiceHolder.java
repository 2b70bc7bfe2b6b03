/*
 * Two process-wide static slots, one for a ServiceConfig and one for a TransactionModel, each null
 * until assigned.
 */
package ch.datatrans.payment;

public abstract class ServiceHolder {
    public static ServiceConfig config;
    public static TransactionModel transaction;
}
