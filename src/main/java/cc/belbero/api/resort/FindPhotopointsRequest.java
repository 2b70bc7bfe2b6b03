/*
 * Request for a photopoint search that adds a resort id to the inherited FindRequest fields.
 */
package cc.belbero.api.resort;

import cc.belbero.api.common.FindRequest;

public class FindPhotopointsRequest extends FindRequest {

  /**
   * Boxed, so it stays null until setResortId is called.
   */
  protected Integer resortId;

  public Integer getResortId()
  {
    return resortId;
  }

  public void setResortId(Integer value)
  {
    resortId = value;
  }

}
