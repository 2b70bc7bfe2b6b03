/*
 * Response subclass with no fields of its own; all it carries comes from Response.
 */
package cc.belbero.api.ticket;

import cc.belbero.api.common.Response;

public class DeleteSkiingDayResponse
        extends Response {

}
