/*
 * Request subclass that keeps only the inherited fields.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.Request;

public class GetDownloadUrlRequest
        extends Request {

}
