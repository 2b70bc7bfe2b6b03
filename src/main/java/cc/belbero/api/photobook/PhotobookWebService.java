/*
 * Contract for photobook find, get, access-logging and update calls, each mapping one request to
 * one response.
 */
package cc.belbero.api.photobook;

import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public interface PhotobookWebService
{
    FindPhotobooksResponse findPhotobooks(
        FindPhotobooksRequest findPhotobooksRequest)
    throws PermissionException;

    GetPhotobookResponse getPhotobook(
        GetPhotobookRequest getPhotobookRequest)
    throws PhotobookNotFoundException, PermissionException;

    /**
     * Only call that also declares UserNotFoundException; its request carries a user id besides
     * the photobook id.
     */
    LogPhotobookAccessResponse logPhotobookAccess(
        LogPhotobookAccessRequest logPhotobookAccessRequest)
    throws PhotobookNotFoundException, PermissionException, UserNotFoundException;

    UpdatePhotobookResponse updatePhotobook(
        UpdatePhotobookRequest updatePhotobookRequest)
    throws ValidationFailedException, PhotobookNotFoundException, PermissionException;
}
