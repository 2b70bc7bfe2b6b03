/*
 * Mutable pair of a contact type and its value string.
 */
package cc.belbero.models.user;

public class ContactInfo {

    protected ContactTypeEnum contactType;
    /**
     * Free text; nothing here checks the value against its contact type.
     */
    protected String contactValue;

    public ContactTypeEnum getContactType() {
        return contactType;
    }

    public void setContactType(ContactTypeEnum value) {
        this.contactType = value;
    }

    public String getContactValue() {
        return contactValue;
    }

    public void setContactValue(String value) {
        this.contactValue = value;
    }

}
