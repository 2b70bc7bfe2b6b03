/*
 * Forwards the three ResortWebService calls to a proxy given at construction, returning its
 * responses unchanged and letting its checked exceptions propagate. The final proxy field is the
 * only state, and no call depends on another having been made first.
 */
package cc.belbero.api.service;

import cc.belbero.api.resort.FindPhotopointsRequest;
import cc.belbero.api.resort.FindPhotopointsResponse;
import cc.belbero.api.resort.FindResortsRequest;
import cc.belbero.api.resort.FindResortsResponse;
import cc.belbero.api.resort.GetResortRequest;
import cc.belbero.api.resort.GetResortResponse;
import cc.belbero.api.resort.ResortNotFoundException;
import cc.belbero.api.resort.ResortWebService;
import cc.belbero.models.common.PermissionException;

public class ResortWebServiceImpl implements ResortWebService {

    private final ResortWebService proxy;

    /**
     * A null proxy is accepted here and fails on first use with a NullPointerException.
     */
    public ResortWebServiceImpl(ResortWebService proxy) {
        this.proxy = proxy;
    }

    @Override
    public FindResortsResponse findResorts(FindResortsRequest request) throws PermissionException {
        // Both find methods declare only PermissionException; getResort adds the not-found case.
        return this.proxy.findResorts(request);
    }

    @Override
    public FindPhotopointsResponse findPhotopoints(FindPhotopointsRequest request) throws PermissionException {
        return this.proxy.findPhotopoints(request);
    }

    /**
     * ResortNotFoundException here is the cc.belbero.api.resort type. The ticket service declares
     * its own same-named type.
     */
    @Override
    public GetResortResponse getResort(GetResortRequest request) throws ResortNotFoundException, PermissionException {
        return this.proxy.getResort(request);
    }

}
