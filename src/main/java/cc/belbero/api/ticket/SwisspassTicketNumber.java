/*
 * Empty class with no fields or methods, so it holds no data.
 */
package cc.belbero.api.ticket;

public class SwisspassTicketNumber {

}
