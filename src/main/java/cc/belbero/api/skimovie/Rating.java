/*
 * Class with no fields or methods, so it stores nothing.
 */
package cc.belbero.api.skimovie;

public class Rating {

}
