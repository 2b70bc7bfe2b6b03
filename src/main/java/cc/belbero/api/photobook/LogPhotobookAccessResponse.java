/*
 * Response subclass that declares no members.
 */
package cc.belbero.api.photobook;

import cc.belbero.api.common.Response;

public class LogPhotobookAccessResponse
        extends Response {

}
