package cc.belbero.api.user;

import cc.belbero.api.common.VoidResponse;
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

public interface UserWebService {


    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.LoginResponse
     * @throws AuthenticationFailedException
     * @throws PermissionException
     * @throws UserLockedException
     */
    public LoginResponse login(
        LoginRequest parameters)
        throws AuthenticationFailedException, PermissionException, UserLockedException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.CreateUserResponse
     * @throws UserCreationFailedException
     * @throws DuplicateUsernameException
     * @throws EmailRejectedException
     * @throws DuplicateEmailException
     * @throws PasswordRejectedException
     * @throws PermissionException
     * @throws ValidationFailedException
     * @throws EmailBlockedException
     */
    public CreateUserResponse createUser(
        CreateUserRequest parameters)
        throws UserCreationFailedException, DuplicateUsernameException, EmailRejectedException, DuplicateEmailException, PasswordRejectedException, PermissionException, ValidationFailedException, EmailBlockedException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.GetLoggedInUserResponse
     * @throws PermissionException
     */
    public GetLoggedInUserResponse getLoggedInUser(
        GetLoggedInUserRequest parameters)
        throws PermissionException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.DeleteUserResponse
     * @throws PermissionException
     * @throws UserNotFoundException
     */
    public DeleteUserResponse deleteUser(
        DeleteUserRequest parameters)
        throws PermissionException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.UploadPhotoResponse
     * @throws UploadFailedException
     * @throws PermissionException
     * @throws UserNotFoundException
     * @throws InvalidImageFormatException
     */
    public UploadPhotoResponse uploadPhoto(
        UploadPhotoRequest parameters)
        throws UploadFailedException, PermissionException, UserNotFoundException, InvalidImageFormatException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.AuthenticateResponse
     * @throws AuthenticationFailedException
     * @throws DuplicateEmailException
     * @throws PermissionException
     * @throws EmailBlockedException
     * @throws UserNotFoundException
     */
    public AuthenticateResponse authenticate(
        AuthenticateRequest parameters)
        throws AuthenticationFailedException, DuplicateEmailException, PermissionException, EmailBlockedException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.ConfirmTermsResponse
     * @throws PermissionException
     * @throws UserNotFoundException
     */
    public ConfirmTermsResponse confirmTerms(
        ConfirmTermsRequest parameters)
        throws PermissionException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.GetContractsResponse
     * @throws PermissionException
     * @throws UserNotFoundException
     */
    public GetContractsResponse getContracts(
        GetContractsRequest parameters)
        throws PermissionException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.UpdatePasswordResponse
     * @throws PasswordRejectedException
     * @throws PasswordInvalidException
     * @throws PermissionException
     * @throws UserNotFoundException
     * @throws ChangePasswordTokenInvalidException
     */
    public UpdatePasswordResponse updatePassword(
        UpdatePasswordRequest parameters)
        throws PasswordRejectedException, PasswordInvalidException, PermissionException, UserNotFoundException, ChangePasswordTokenInvalidException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.ConfirmEmailAddressResponse
     * @throws EmailAddressAlreadyConfirmedException
     * @throws PermissionException
     * @throws UserNotFoundException
     * @throws InvalidDoiException
     */
    public ConfirmEmailAddressResponse confirmEmailAddress(
        ConfirmEmailAddressRequest parameters)
        throws EmailAddressAlreadyConfirmedException, PermissionException, UserNotFoundException, InvalidDoiException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.LogoutResponse
     * @throws PermissionException
     */
    public LogoutResponse logout(
        LogoutRequest parameters)
        throws PermissionException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.ResendDoiEmailResponse
     * @throws EmailAddressAlreadyConfirmedException
     * @throws PermissionException
     * @throws UserNotFoundException
     */
    public ResendDoiEmailResponse resendDoiEmail(
        ResendDoiEmailRequest parameters)
        throws EmailAddressAlreadyConfirmedException, PermissionException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.common.VoidResponse
     * @throws PermissionException
     * @throws ValidationFailedException
     * @throws UserNotFoundException
     */
    public VoidResponse revokeContracts(
        RevokeContractsRequest parameters)
        throws PermissionException, UserNotFoundException, ValidationFailedException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.common.VoidResponse
     * @throws PermissionException
     * @throws ValidationFailedException
     * @throws UserNotFoundException
     */
    public VoidResponse signContracts(
        SignContractsRequest parameters)
        throws PermissionException, UserNotFoundException, ValidationFailedException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.DeletePhotoResponse
     * @throws PermissionException
     * @throws UserNotFoundException
     */
    public DeletePhotoResponse deletePhoto(
        DeletePhotoRequest parameters)
        throws PermissionException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.ForgotPasswordResponse
     * @throws DuplicateEmailException
     * @throws PermissionException
     * @throws UserNotFoundException
     */
    public ForgotPasswordResponse forgotPassword(
        ForgotPasswordRequest parameters)
        throws DuplicateEmailException, PermissionException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.UpdateUserResponse
     * @throws UserUpdateFailedException
     * @throws DuplicateUsernameException
     * @throws EmailRejectedException
     * @throws DuplicateEmailException
     * @throws PasswordRejectedException
     * @throws PermissionException
     * @throws ValidationFailedException
     * @throws EmailBlockedException
     * @throws UserNotFoundException
     */
    public UpdateUserResponse updateUser(
        UpdateUserRequest parameters)
        throws UserUpdateFailedException, DuplicateUsernameException, EmailRejectedException, DuplicateEmailException, PasswordRejectedException, PermissionException, ValidationFailedException, EmailBlockedException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.GetUserResponse
     * @throws PermissionException
     * @throws UserNotFoundException
     */
    public GetUserResponse getUser(
        GetUserRequest parameters)
        throws PermissionException, UserNotFoundException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.FindUsersResponse
     * @throws ValidationFailedException
     * @throws PermissionException
     */
    public FindUsersResponse findUsers(
        FindUsersRequest parameters)
        throws ValidationFailedException, PermissionException;

    /**
     * 
     * @param parameters
     * @return
     *     returns cc.belbero.api.user.CreateChildUserResponse
     * @throws UserIsChildUserException
     * @throws ValidationFailedException
     * @throws PermissionException
     * @throws UserNotFoundException
     * @throws UserCreationFailedException
     */
    public CreateChildUserResponse createChildUser(
        CreateChildUserRequest parameters)
        throws UserIsChildUserException, ValidationFailedException, PermissionException, UserNotFoundException, UserCreationFailedException;

}
