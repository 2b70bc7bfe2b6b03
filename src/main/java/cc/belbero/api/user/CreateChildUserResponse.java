/*
 * Adds no members, so it carries exactly what CreateUserResponse carries.
 */
package cc.belbero.api.user;

public class CreateChildUserResponse extends CreateUserResponse {

}
