/*
 * Gives each contact channel an upper-case string value. fromValue finds the constant with exactly
 * that value, or returns null for null or an unmatched string.
 */
package cc.belbero.skilinekit.model

enum class ContactType(val value: String) {
    Email("EMAIL"),
    Phone("PHONE"),
    Mobile("MOBILE"),
    Fax("FAX"),
    Skype("SKYPE"),
    Icq("ICQ"),
    Facebook("FACEBOOK"),
    Flickr("FLICKR"),
    MeinVz("MEINVZ"),
    StudiVz("STUDIVZ"),
    Xing("XING");

    companion object {
        private val map = ContactType.values().associateBy(ContactType::value)
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
