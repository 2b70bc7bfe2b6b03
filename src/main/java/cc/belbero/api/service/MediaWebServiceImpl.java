/*
 * Forwards each MediaWebService call to the proxy supplied at construction, passing the request
 * through and returning the proxy's response unchanged. Any checked exception from the proxy, such
 * as MediaNotFoundException or ValidationFailedException, reaches the caller without being caught
 * or wrapped. The final proxy field is the only state.
 */
package cc.belbero.api.service;

import cc.belbero.api.media.AddMediaRequest;
import cc.belbero.api.media.AddMediaResponse;
import cc.belbero.api.media.DeleteMediaRequest;
import cc.belbero.api.media.DeleteMediaResponse;
import cc.belbero.api.media.FindMediaRequest;
import cc.belbero.api.media.FindMediaResponse;
import cc.belbero.api.media.GetMediaRequest;
import cc.belbero.api.media.GetMediaResponse;
import cc.belbero.api.media.InvalidImageFormatException;
import cc.belbero.api.media.MediaCreationFailedException;
import cc.belbero.api.media.MediaNotFoundException;
import cc.belbero.api.media.MediaWebService;
import cc.belbero.api.media.UpdateMediaRequest;
import cc.belbero.api.media.UpdateMediaResponse;
import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;

public class MediaWebServiceImpl implements MediaWebService {

    private final MediaWebService proxy;

    /**
     * Does not check for null; with a null proxy every method throws NullPointerException when
     * called.
     */
    public MediaWebServiceImpl(MediaWebService proxy) {
        this.proxy = proxy;
    }

    @Override
    public DeleteMediaResponse deleteMedia(DeleteMediaRequest request) throws PermissionException, MediaNotFoundException {
        return this.proxy.deleteMedia(request);
    }

    @Override
    public FindMediaResponse findMedia(FindMediaRequest request) throws PermissionException {
        // Declares only PermissionException, so other proxy failures come back unchecked.
        return this.proxy.findMedia(request);
    }

    @Override
    public GetMediaResponse getMedia(GetMediaRequest request) throws PermissionException, MediaNotFoundException {
        return this.proxy.getMedia(request);
    }

    @Override
    public UpdateMediaResponse updateMedia(UpdateMediaRequest request) throws PermissionException, MediaNotFoundException, ValidationFailedException {
        // Only updateMedia declares ValidationFailedException in this class. deleteMedia and
        // getMedia declare just the permission and not-found failures.
        return this.proxy.updateMedia(request);
    }

    /**
     * Declares the media package's own InvalidImageFormatException and
     * MediaCreationFailedException, distinct from the same-named types in cc.belbero.api.location.
     */
    @Override
    public AddMediaResponse addMedia(AddMediaRequest request) throws PermissionException, InvalidImageFormatException, MediaCreationFailedException {
        return this.proxy.addMedia(request);
    }
}
