/*
 * Has no fields or methods, so it stores nothing.
 */
package cc.belbero.api.competition;

public class CompetitionStatusItemProperty {

}
