package cc.belbero.android.components.popup.family

/**
 * A sealed class that represents different types of an item inside the family edit popup.
 * Each item is represented by its own subtype and can optionally contain associated data.
 */
sealed class FamilyMemberPopupItem {
    /**
     * This object represents the empty [FamilyMemberPopupItem].
     */
    object Empty: FamilyMemberPopupItem()

    /**
     * This class represents the "add member" [FamilyMemberPopupItem].
     * It is mainly used as a clickable item that interacts with the user.
     */
    class AddMember: FamilyMemberPopupItem() {
        /**
         * Invokes an action on the item when clicked.
         */
        var onClick: (() -> Unit)? = null
    }

    /**
     * This data class represents a member [FamilyMemberPopupItem].
     * It is used as a clickable entry for selection of a family member.
     *
     * @param [id] The unique id of the member.
     * @param [text] The self-explained text representation of the member.
     * @param [selected] The current state the entry is displayed as.
     * @param [locked] True if the [FamilyMemberPopupItem] represents a locked member that can't be modified or deleted, false if not.
     * @property [onClick] A function that will be invoked when the [FamilyMemberPopupItem] is clicked.
     */
    data class Member(
        val id: String,
        val text: String,
        val selected: Boolean,
        val locked: Boolean
    ) : FamilyMemberPopupItem() {
        /**
         * Declared in the body, so it is not part of equals, hashCode or copy(). Two members with
         * the same data are equal whatever their handlers, and copy() returns an item with a null
         * onClick.
         */
        var onClick: ((member: Member) -> Unit)? = null
    }
}
