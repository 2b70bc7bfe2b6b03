/*
 * Response subclass that adds nothing to the inherited members.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Response;

public class CreateDonationResponse
        extends Response {

}
