package cc.belbero.api.resort;

import cc.belbero.models.common.FaultInfo;

public class ResortNotFoundInfo extends FaultInfo {

  /**
   * Id of the resort that was not found; reads 0 if never set.
   */
  protected int resortId;

  /**
   * Gets the value of the resortId property.
   */
  public int getResortId()
  {
    return resortId;
  }

  /**
   * Sets the value of the resortId property.
   */
  public void setResortId(int value)
  {
    resortId = value;
  }

}
