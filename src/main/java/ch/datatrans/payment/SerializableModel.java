/*
 * Abstract root type with no members that makes all its subclasses Serializable.
 */
package ch.datatrans.payment;

import java.io.Serializable;

public abstract class SerializableModel implements Serializable {
}
