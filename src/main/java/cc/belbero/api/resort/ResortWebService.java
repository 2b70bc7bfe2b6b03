package cc.belbero.api.resort;

import cc.belbero.models.common.PermissionException;

/**
 * This WebService is used to access resorts
 * 
 */
public interface ResortWebService {

    /**
     * Find resort photopoints by resort id.
     * 
     */
    FindPhotopointsResponse findPhotopoints(FindPhotopointsRequest parameters) throws PermissionException;

    /**
     * Find resorts according to request parameters.
     * 
     */
    FindResortsResponse findResorts(FindResortsRequest parameters) throws PermissionException;

    /**
     * Get a resort by id.
     * 
     */
    GetResortResponse getResort(GetResortRequest parameters) throws PermissionException, ResortNotFoundException;

}
