/*
 * Response subclass that declares nothing of its own.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Response;

public class GetDownloadUrlResponse
        extends Response {

}
