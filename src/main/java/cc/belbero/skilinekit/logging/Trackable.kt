/*
 * What a report sends: name, optional string attributes, Braze-routing flag.
 */
package cc.belbero.skilinekit.logging

interface Trackable {
    val trackingName: String
    val trackingAttributes: Map<String, String>?
    val trackViaBraze: Boolean
}
