/*
 * Class with no fields or methods, so it carries no data.
 */
package cc.belbero.api.photobook;

public class Photobook {

}
