/*
 * Request subclass with only the inherited key, token and locale.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Request;

public class GetCompetitionStatusRequest
        extends Request {

}
