/*
 * Empty class with no fields or methods, so it holds no data.
 */
package cc.belbero.models.common;

public class MultiLanguageText {

}
