/*
 * Checked exception for a resort that cannot be found. Only the constructors taking a
 * ResortNotFoundInfo attach one, which getFaultInfo then returns; the other constructors leave it
 * null.
 */
package cc.belbero.api.resort;

public class ResortNotFoundException extends Exception {


  /**
   * Set only by constructors and never changed afterwards.
   */
  private ResortNotFoundInfo resortNotFound;

  public ResortNotFoundException() {
    super();
  }

  public ResortNotFoundException(String message) {
    super(message);
  }

  public ResortNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }

  public ResortNotFoundException(String message, ResortNotFoundInfo resortNotFound) {
    super(message);
    this.resortNotFound = resortNotFound;
  }

  public ResortNotFoundException(String message, ResortNotFoundInfo resortNotFound, Throwable cause) {
    super(message, cause);
    this.resortNotFound = resortNotFound;
  }

  public ResortNotFoundInfo getFaultInfo() {
    return this.resortNotFound;
  }

}
