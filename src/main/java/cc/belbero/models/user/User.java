/*
 * Mutable bean for a full user account: credentials, names, photo, registration and last-login
 * times, DOI state, birth date, gender, about text, languages, roles, contact data, address,
 * preferences, privacy settings and statistics. Scalar fields have getter and setter pairs. The
 * three list fields have only getters, which create an empty list on first use, so callers change
 * them by adding to or removing from the returned list. CreateUserRequest and UpdateUserRequest
 * send a whole User, and responses such as LoginResponse and GetUserResponse return one.
 */
package cc.belbero.models.user;

import cc.belbero.models.common.Address;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class User {

    protected String id;
    protected String username;
    /**
     * Held as a plain String and handed back unchanged by getPassword.
     */
    protected String password;
    protected String email;
    protected String firstName;
    protected String lastName;
    protected String photoUrl;
    /**
     * Registration and last-login times are Calendar values, which carry a time of day.
     */
    protected Calendar registrationDate;
    protected DoiStateEnum doiState;
    /**
     * A LocalDate, a date without time or zone, unlike the Calendar fields here and the Calendar
     * birth date CreateChildUserRequest sends.
     */
    protected LocalDate birthDate;
    protected GenderEnum gender;
    protected String about;
    protected List<LanguageEnum> languages;
    /**
     * Boxed, so isDisqualified can return null; using it directly in a condition then throws
     * NullPointerException.
     */
    protected Boolean disqualified;
    protected Calendar lastLogin;
    protected List<RoleEnum> roles;
    /**
     * Kept apart from username; nothing here keeps the two in step.
     */
    protected String skimovieUserName;
    protected List<ContactInfo> contactInfos;
    protected Address address;
    protected Preferences preferences;
    protected PrivacySettings privacySettings;
    protected Statistic statistic;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String value) {
        this.photoUrl = value;
    }

    public Calendar getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(Calendar value) {
        this.registrationDate = value;
    }

    public DoiStateEnum getDoiState() {
        return doiState;
    }

    public void setDoiState(DoiStateEnum value) {
        this.doiState = value;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(LocalDate value) {
        this.birthDate = value;
    }

    public GenderEnum getGender() {
        return gender;
    }

    public void setGender(GenderEnum value) {
        this.gender = value;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String value) {
        this.about = value;
    }

    /**
     * There is no setter, so languages are filled by adding to this list, which is created and
     * stored on the first call.
     */
    public List<LanguageEnum> getLanguages() {
        if (languages == null) {
            languages = new ArrayList<LanguageEnum>();
        }
        return this.languages;
    }

    public Boolean isDisqualified() {
        return disqualified;
    }

    public void setDisqualified(Boolean value) {
        this.disqualified = value;
    }

    public Calendar getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Calendar value) {
        this.lastLogin = value;
    }

    /**
     * Same lazy pattern as the languages: with no setter, callers add roles to the returned list.
     */
    public List<RoleEnum> getRoles() {
        if (roles == null) {
            roles = new ArrayList<RoleEnum>();
        }
        return this.roles;
    }

    public String getSkimovieUserName() {
        return skimovieUserName;
    }

    public void setSkimovieUserName(String value) {
        this.skimovieUserName = value;
    }

    /**
     * Same lazy pattern: with no setter, contact entries are added to the returned list and stay
     * on this user.
     */
    public List<ContactInfo> getContactInfos() {
        if (contactInfos == null) {
            contactInfos = new ArrayList<ContactInfo>();
        }
        return this.contactInfos;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address value) {
        this.address = value;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(Preferences value) {
        this.preferences = value;
    }

    public PrivacySettings getPrivacySettings() {
        return privacySettings;
    }

    public void setPrivacySettings(PrivacySettings value) {
        this.privacySettings = value;
    }

    public Statistic getStatistic() {
        return statistic;
    }

    public void setStatistic(Statistic value) {
        this.statistic = value;
    }

}
