/*
 * Contract for media operations, each taking one request object and returning a matching response.
 */
package cc.belbero.api.media;

import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public interface MediaWebService
{
    /**
     * Failures split into permission, rejected image format and failed creation, each a checked
     * exception the caller must handle.
     */
    AddMediaResponse addMedia(
            AddMediaRequest addMediaRequest
    ) throws PermissionException, InvalidImageFormatException, MediaCreationFailedException;

    DeleteMediaResponse deleteMedia(
            DeleteMediaRequest deleteMediaRequest
    ) throws MediaNotFoundException, PermissionException;

    /**
     * Declares only PermissionException, with no not-found case unlike the single-item calls.
     */
    FindMediaResponse findMedia(
            FindMediaRequest request
    ) throws PermissionException;

    GetMediaResponse getMedia(
            GetMediaRequest getMediaRequest
    ) throws MediaNotFoundException, PermissionException;

    UpdateMediaResponse updateMedia(
            UpdateMediaRequest updateMediaRequest
    ) throws ValidationFailedException, MediaNotFoundException, PermissionException;
}
