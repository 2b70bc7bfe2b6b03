/*
 * Implements the user web service by handing each call, with its request object unchanged, to
 * another implementation of the same interface given to the constructor, and returning that
 * implementation's response as is. No checked exception is caught, wrapped or translated here:
 * whatever the delegate throws reaches the caller with the same type. The only state is the final
 * delegate reference, set once and read by every method. Any rule on call order, such as logging
 * in before logging out, therefore comes from the delegate and not from this class.
 */
package cc.belbero.api.service;

import cc.belbero.api.common.VoidResponse;
import cc.belbero.api.user.AuthenticateRequest;
import cc.belbero.api.user.AuthenticateResponse;
import cc.belbero.api.user.ConfirmEmailAddressRequest;
import cc.belbero.api.user.ConfirmEmailAddressResponse;
import cc.belbero.api.user.ConfirmTermsRequest;
import cc.belbero.api.user.ConfirmTermsResponse;
import cc.belbero.api.user.CreateChildUserRequest;
import cc.belbero.api.user.CreateChildUserResponse;
import cc.belbero.api.user.CreateUserRequest;
import cc.belbero.api.user.CreateUserResponse;
import cc.belbero.api.user.DeletePhotoRequest;
import cc.belbero.api.user.DeletePhotoResponse;
import cc.belbero.api.user.DeleteUserRequest;
import cc.belbero.api.user.DeleteUserResponse;
import cc.belbero.api.user.FindUsersRequest;
import cc.belbero.api.user.FindUsersResponse;
import cc.belbero.api.user.ForgotPasswordRequest;
import cc.belbero.api.user.ForgotPasswordResponse;
import cc.belbero.api.user.GetContractsRequest;
import cc.belbero.api.user.GetContractsResponse;
import cc.belbero.api.user.GetLoggedInUserRequest;
import cc.belbero.api.user.GetLoggedInUserResponse;
import cc.belbero.api.user.GetUserRequest;
import cc.belbero.api.user.GetUserResponse;
import cc.belbero.api.user.LoginRequest;
import cc.belbero.api.user.LoginResponse;
import cc.belbero.api.user.LogoutRequest;
import cc.belbero.api.user.LogoutResponse;
import cc.belbero.api.user.ResendDoiEmailRequest;
import cc.belbero.api.user.ResendDoiEmailResponse;
import cc.belbero.api.user.RevokeContractsRequest;
import cc.belbero.api.user.SignContractsRequest;
import cc.belbero.api.user.UpdatePasswordRequest;
import cc.belbero.api.user.UpdatePasswordResponse;
import cc.belbero.api.user.UpdateUserRequest;
import cc.belbero.api.user.UpdateUserResponse;
import cc.belbero.api.user.UploadPhotoRequest;
import cc.belbero.api.user.UploadPhotoResponse;
import cc.belbero.api.user.UserWebService;
import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.ValidationFailedException;
import cc.belbero.models.user.AuthenticationFailedException;
import cc.belbero.models.user.ChangePasswordTokenInvalidException;
import cc.belbero.models.user.DuplicateEmailException;
import cc.belbero.models.user.DuplicateUsernameException;
import cc.belbero.models.user.EmailAddressAlreadyConfirmedException;
import cc.belbero.models.user.EmailBlockedException;
import cc.belbero.models.user.EmailRejectedException;
import cc.belbero.models.user.InvalidDoiException;
import cc.belbero.models.user.InvalidImageFormatException;
import cc.belbero.models.user.PasswordInvalidException;
import cc.belbero.models.user.PasswordRejectedException;
import cc.belbero.models.user.UploadFailedException;
import cc.belbero.models.user.UserCreationFailedException;
import cc.belbero.models.user.UserIsChildUserException;
import cc.belbero.models.user.UserLockedException;
import cc.belbero.models.user.UserNotFoundException;
import cc.belbero.models.user.UserUpdateFailedException;

/**
 * Because it both implements UserWebService and holds one, instances can be stacked, with each
 * layer passing calls on to the next.
 */
public class UserWebServiceImpl implements UserWebService {

    /**
     * Final and assigned once, so every call on an instance goes to the same delegate for the
     * instance's whole life.
     */
    private final UserWebService proxy;

    /**
     * The argument is stored without a null check; a null delegate is accepted here and makes the
     * first method call fail with a NullPointerException.
     */
    public UserWebServiceImpl(UserWebService proxy) {
        this.proxy = proxy;
    }

    /**
     * An overriding method may not declare checked exceptions beyond those of the interface
     * method, so adding a type to any throws clause here also means adding it to UserWebService.
     */
    @Override
    public CreateUserResponse createUser(CreateUserRequest request) throws EmailBlockedException, EmailRejectedException, DuplicateUsernameException, PermissionException, DuplicateEmailException, UserCreationFailedException, PasswordRejectedException, ValidationFailedException {
        // The request reference itself is passed, not a copy, so any field the delegate changes on
        // it stays changed for the caller.
        return proxy.createUser(request);
    }

    @Override
    public FindUsersResponse findUsers(FindUsersRequest request) throws ValidationFailedException, PermissionException {
        return proxy.findUsers(request);
    }

    @Override
    public DeleteUserResponse deleteUser(DeleteUserRequest request) throws PermissionException, UserNotFoundException {
        return proxy.deleteUser(request);
    }

    @Override
    public DeletePhotoResponse deletePhoto(DeletePhotoRequest request) throws UserNotFoundException, PermissionException {
        return proxy.deletePhoto(request);
    }

    @Override
    public GetUserResponse getUser(GetUserRequest request) throws UserNotFoundException, PermissionException {
        return proxy.getUser(request);
    }

    @Override
    public GetLoggedInUserResponse getLoggedInUser(GetLoggedInUserRequest request) throws PermissionException {
        return proxy.getLoggedInUser(request);
    }

    @Override
    public LoginResponse login(LoginRequest request) throws PermissionException, AuthenticationFailedException, UserLockedException {
        // Login and authenticate both forward as they are; any difference in how they check
        // credentials lives in the delegate, since this layer adds nothing.
        return proxy.login(request);
    }

    @Override
    public CreateChildUserResponse createChildUser(CreateChildUserRequest request) throws UserIsChildUserException, ValidationFailedException, PermissionException, UserNotFoundException, UserCreationFailedException {
        // UserIsChildUserException appears only on this method's throws clause, so in this class
        // it can reach callers only through createChildUser.
        return proxy.createChildUser(request);
    }

    @Override
    public ConfirmEmailAddressResponse confirmEmailAddress(ConfirmEmailAddressRequest request) throws PermissionException, InvalidDoiException, UserNotFoundException, EmailAddressAlreadyConfirmedException {
        return proxy.confirmEmailAddress(request);
    }

    @Override
    public ResendDoiEmailResponse resendDoiEmail(ResendDoiEmailRequest request) throws PermissionException, UserNotFoundException, EmailAddressAlreadyConfirmedException {
        return proxy.resendDoiEmail(request);
    }

    @Override
    public LogoutResponse logout(LogoutRequest request) throws PermissionException {
        // Logout and getLoggedInUser declare only PermissionException, the narrowest throws
        // clauses in this class.
        return proxy.logout(request);
    }

    @Override
    public UpdateUserResponse updateUser(UpdateUserRequest request) throws EmailBlockedException, UserNotFoundException, EmailRejectedException, DuplicateUsernameException, PermissionException, DuplicateEmailException, PasswordRejectedException, UserUpdateFailedException, ValidationFailedException {
        return proxy.updateUser(request);
    }

    @Override
    public ConfirmTermsResponse confirmTerms(ConfirmTermsRequest request) throws PermissionException, UserNotFoundException {
        return proxy.confirmTerms(request);
    }

    @Override
    public AuthenticateResponse authenticate(AuthenticateRequest request) throws EmailBlockedException, AuthenticationFailedException, PermissionException, DuplicateEmailException, UserNotFoundException {
        // Unlike login, authenticate declares DuplicateEmailException and UserNotFoundException
        // but not UserLockedException; each method keeps the exact set of its interface method.
        return proxy.authenticate(request);
    }

    @Override
    public UploadPhotoResponse uploadPhoto(UploadPhotoRequest request) throws UserNotFoundException, PermissionException, InvalidImageFormatException, UploadFailedException {
        return proxy.uploadPhoto(request);
    }

    @Override
    public ForgotPasswordResponse forgotPassword(ForgotPasswordRequest request) throws UserNotFoundException, DuplicateEmailException, PermissionException {
        return proxy.forgotPassword(request);
    }

    @Override
    public UpdatePasswordResponse updatePassword(UpdatePasswordRequest request) throws UserNotFoundException, PasswordRejectedException, PermissionException, ChangePasswordTokenInvalidException, PasswordInvalidException {
        // A null response from the delegate is returned to the caller untouched; this layer adds
        // no check on the result.
        return proxy.updatePassword(request);
    }

    @Override
    public GetContractsResponse getContracts(GetContractsRequest request) throws PermissionException, UserNotFoundException {
        return proxy.getContracts(request);
    }

    @Override
    public VoidResponse signContracts(SignContractsRequest request) throws PermissionException, UserNotFoundException, ValidationFailedException {
        // signContracts and revokeContracts both return the shared VoidResponse type, not an
        // operation-specific response, and declare the same three exceptions.
        return proxy.signContracts(request);
    }

    @Override
    public VoidResponse revokeContracts(RevokeContractsRequest request) throws PermissionException, UserNotFoundException, ValidationFailedException {
        return proxy.revokeContracts(request);
    }
}
