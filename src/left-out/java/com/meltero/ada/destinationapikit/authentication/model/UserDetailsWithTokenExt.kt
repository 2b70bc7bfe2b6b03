/*
 * Converts a UserDetailsWithToken fragment into a UserDetails fragment. It copies each field
 * across and rebuilds every nested object with a private mapper for the matching type. Control
 * runs from toUserDetails through tracking to likes, tracks and content, and through interests to
 * segments. The two addresses and the integrations are mapped separately. Nullable parts are
 * mapped with safe calls, so a null stays null instead of being built.
 */
package com.meltero.ada.destinationapikit.authentication.model

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.fragment.UserDetailsWithToken

/**
 * Arguments are positional, so their order must match the UserDetails constructor. Tracking and
 * interests are mapped without a null check, while the addresses and the integration list pass
 * null through unchanged.
 */
fun UserDetailsWithToken.toUserDetails() : UserDetails {
    return UserDetails(
        this.__typename(),
        this.userId(),
        this.email(),
        this.lastname(),
        this.firstname(),
        this.birthdate(),
        this.gender(),
        this.brazeId(),
        this.brazeUserId(),
        this.anonym(),
        this.tracking().toTracking(),
        this.interests().toInterests(),
        this.billingAddress()?.toBillingAddress(),
        this.shippingAddress()?.toShippingAddress(),
        this.integrations()?.map { it.toIntegration() },
        this.customerSegmentIds()
    )
}

private fun UserDetailsWithToken.Tracking.toTracking() : UserDetails.Tracking {
    return UserDetails.Tracking(
        this.__typename(),
        this.likes().toLikes()
    )
}

private fun UserDetailsWithToken.Likes.toLikes() : UserDetails.Likes {
    return UserDetails.Likes(
        this.__typename(),
        this.tracks().map { it.toTrack() }
    )
}

/**
 * A track without content keeps its time and gets null content.
 */
private fun UserDetailsWithToken.Track.toTrack() : UserDetails.Track {
    return UserDetails.Track(
        this.__typename(),
        this.time(),
        this.content()?.toContent()
    )
}

private fun UserDetailsWithToken.Content.toContent() : UserDetails.Content {
    return UserDetails.Content(
        this.__typename(),
        this.id()
    )
}

private fun UserDetailsWithToken.Interests.toInterests() : UserDetails.Interests {
    return UserDetails.Interests(
        this.__typename(),
        this.segments().map { it.toSegment() }
    )
}

private fun UserDetailsWithToken.Segment.toSegment() : UserDetails.Segment {
    return UserDetails.Segment(
        this.__typename(),
        this.name(),
        this.weight()
    )
}

/**
 * The billing and shipping mappers copy the same eight fields in the same order.
 */
private fun UserDetailsWithToken.BillingAddress.toBillingAddress() : UserDetails.BillingAddress {
    return UserDetails.BillingAddress(
        this.__typename(),
        this.firstName(),
        this.lastName(),
        this.street(),
        this.city(),
        this.countryId(),
        this.postcode(),
        this.telephone()
    )
}

private fun UserDetailsWithToken.ShippingAddress.toShippingAddress() : UserDetails.ShippingAddress {
    return UserDetails.ShippingAddress(
        this.__typename(),
        this.firstName(),
        this.lastName(),
        this.street(),
        this.city(),
        this.countryId(),
        this.postcode(),
        this.telephone()
    )
}

/**
 * The auth and refresh tokens are copied into UserDetails.Integration as they are.
 */
private fun UserDetailsWithToken.Integration.toIntegration(): UserDetails.Integration {
    return UserDetails.Integration(
        this.__typename(),
        this.type(),
        this.id(),
        this.authToken(),
        this.refreshToken()
    )
}
