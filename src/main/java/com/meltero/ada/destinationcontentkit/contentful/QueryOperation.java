/*
 * Pairs an operator string with an optional default value; hasDefaultValue treats a null default
 * as absent.
 */
package com.meltero.ada.destinationcontentkit.contentful;

public class QueryOperation<T> {
    final T defaultValue;
    final String operator;

    protected QueryOperation(String operator) {
        this(operator, null);
    }

    protected QueryOperation(String operator, T defaultValue) {
        this.operator = operator;
        this.defaultValue = defaultValue;
    }

    protected boolean hasDefaultValue() {
        return this.defaultValue != null;
    }
}
