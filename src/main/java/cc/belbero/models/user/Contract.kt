/*
 * Holds a contract's fields and passes them between Android components as a Parcelable. Its title
 * falls back from name to the first bold or strong tag found in the HTML content. Parceling writes
 * fields in a fixed order, putting a 1/0 presence int before each nullable Int, Boolean and
 * Trigger. The private Parcel constructor must read them back in exactly that order.
 */
package cc.belbero.models.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.regex.Pattern

data class Contract(
    val id: String,
    val content: String?,
    val name: String?,
    val resortId: Int?,
    val signed: Boolean?,
    val trigger: Trigger?,
    val contractKey: String?,
) : Parcelable {

    /**
     * Uses name unless it is null or blank, then the first <b> text, then the first <strong> text.
     * For example, content "<b> </b><strong>Terms</strong>" gives "Terms" because the <b> match is
     * blank.
     */
    val title: String?
        get() = if (!name.isNullOrBlank()) {
            name
        } else {
            extractTitle("b")
                .takeIf { !it.isNullOrBlank() }
                ?: extractTitle("strong")
        }

    private fun extractTitle(tag: String): String? {
        // The reluctant .+? stops at the first closing tag, DOTALL lets a title span lines, and
        // the tag is inserted into the regex unescaped.
        val pattern = Pattern.compile("<$tag>(.+?)</$tag>", Pattern.DOTALL)

        return content?.let {
            val matcher = pattern.matcher(it)

            // Only the first match is used; null content or no match yields null.
            if (matcher.find()) {
                matcher.group(1)
            } else {
                null
            }
        }
    }

    data class Trigger(
        val optional: Boolean,
        val recommended: Boolean,
        val interaction: Interaction,
    ) : Parcelable {

        enum class Interaction {
            @SerializedName("INPUT") INPUT,
            @SerializedName("INFO") INFO,
            @SerializedName("HIDE") HIDE,
        }

        /**
         * Reads in writeToParcel's order: two ints become booleans, then the enum name; a null
         * name throws at !!.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString().let { Interaction.valueOf(it!!) },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (optional) 1 else 0)
            parcel.writeInt(if (recommended) 1 else 0)
            parcel.writeString(interaction.name)
        }

        /**
         * Zero declares that no file descriptors are in the parcelled data.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Trigger> = object : Parcelable.Creator<Trigger> {
                override fun createFromParcel(parcel: Parcel): Trigger {
                    return Trigger(parcel)
                }

                override fun newArray(size: Int): Array<Trigger?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so their order is the read order. Each
     * presence flag is read before its value. A null id throws at !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) Trigger.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(name)
        // Writes a 1 followed by the value, or a lone 0, so the reader can tell null apart from a
        // stored 0.
        resortId?.let {
            parcel.writeInt(1)
            parcel.writeInt(resortId)
        } ?: parcel.writeInt(0)
        signed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (signed) 1 else 0)
        } ?: parcel.writeInt(0)
        trigger?.let {
            parcel.writeInt(1)
            // The trigger's fields are written inline with no class name, so the reader calls
            // Trigger.CREATOR directly.
            trigger.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(contractKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val NEWSLETTER_KEY = "meltero.belbero.newsletter"

        /**
         * Android looks up this static CREATOR field by name to rebuild a Contract from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Contract> =
            object : Parcelable.Creator<Contract> {
                override fun createFromParcel(parcel: Parcel): Contract = Contract(parcel)

                override fun newArray(size: Int): Array<Contract?> = arrayOfNulls(size)
            }
    }
}
