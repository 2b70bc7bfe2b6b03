/*
 * Class with no fields or methods, so it holds no data.
 */
package cc.belbero.api.common;

public class InvalidValue {

}
