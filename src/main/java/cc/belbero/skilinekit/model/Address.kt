package cc.belbero.skilinekit.model

/**
 * Embedded with the prefix address_ in the users and resorts tables. id must be set before a
 * write.
 */
class Address {
    var id: String = ""
    var street: String? = null
    var streetNumber: String? = null
    var zipCode: String? = null
    var city: String? = null
    /**
     * The country code.
     */
    var country: String? = null
}
