/*
 * Pairs a contact channel with its value; both stay null until set.
 */
package cc.belbero.skilinekit.model

class ContactInfo {
    var type: ContactType? = null
    var value: String? = null
}
