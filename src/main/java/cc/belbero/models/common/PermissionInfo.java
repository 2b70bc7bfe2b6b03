/*
 * Abstract FaultInfo subtype with no members of its own, extended by several permission fault
 * beans.
 */
package cc.belbero.models.common;

public abstract class PermissionInfo
    extends FaultInfo
{


}
