package cc.belbero.api.resort;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindPhotopointsResponse extends FindResponse {

  protected List<Photopoint> photopoints;

  /**
   * List of photopoints. Gets the value of the photopoints property.
   */
  public List<Photopoint> getPhotopoints()
  {
    // Created on first access, so this never returns null; callers fill the returned list
    // directly.
    if (photopoints == null)
      photopoints = new ArrayList<Photopoint>();
    return photopoints;
  }

}
