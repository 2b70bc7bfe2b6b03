/*
 * Response subclass with no members; only its type differs.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.Response;

public class AddLocationImageResponse
        extends Response {

}
