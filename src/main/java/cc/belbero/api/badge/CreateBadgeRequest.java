/*
 * Request subclass that declares no members and keeps only the inherited fields.
 */
package cc.belbero.api.badge;

import cc.belbero.api.common.Request;

public class CreateBadgeRequest
        extends Request {

}
