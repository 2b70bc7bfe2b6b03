/*
 * Declares no members and stores nothing.
 */
package cc.belbero.api.location;

public class Track {

}
