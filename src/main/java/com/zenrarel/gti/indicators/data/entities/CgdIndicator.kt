/*
 * Room entity for the indicators table, also filled by Gson from the server's field names and
 * keyed by internalNumber. favoritePosition serves as the favorite flag: -1 means not pinned, and
 * any other value is the pin order that the DAO sorts by. Equality and hashing cover every
 * constructor field.
 */
package com.zenrarel.gti.indicators.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "indicators")
class CgdIndicator(
    @PrimaryKey
    @SerializedName("numgtirs")
    val internalNumber : String,
    @SerializedName("intgtirs")
    val description: String,
    @SerializedName("appgtirs")
    val applicationId: String? = null,
    @SerializedName("inrgtapp")
    val applicationLabel: String? = null,
    @SerializedName("rgugtigh")
    val uniqueGraphicalRepresentation: String? = null,
    @SerializedName("rgpgtigh")
    val multipleGraphicalRepresentation: String? = null,
    @SerializedName("pinPosition")
    val favoritePosition: Int = -1
) {
    @get:Ignore
    val isFavorite
        get() = favoritePosition != -1

    /**
     * Anything that renders the indicator through toString shows its description, not its key.
     */
    override fun toString(): String {
        return description
    }

    /**
     * Each constant carries in field the short code string for that representation.
     */
    enum class CgdIndicatorRepresentationEnum(val field: String) {
        NULL("NULL"),
        CAMEMBERT("CAM"),
        COLUMN("COL"),
        CURVE("COU"),
        LINE("LIG"),
        GRID("GRD"),
        RADAR("RDR"),
        STACK("STK"),
        SURFACE("SUR"),
        TEXT("TXT")
    }

    /**
     * Compares all seven fields, so two rows with the same internalNumber but different
     * favoritePosition are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CgdIndicator

        if (applicationId != other.applicationId) return false
        if (applicationLabel != other.applicationLabel) return false
        if (description != other.description) return false
        if (favoritePosition != other.favoritePosition) return false
        if (internalNumber != other.internalNumber) return false
        if (multipleGraphicalRepresentation != other.multipleGraphicalRepresentation) return false
        if (uniqueGraphicalRepresentation != other.uniqueGraphicalRepresentation) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, folding each into the running value with the
     * usual 31 multiplier; null strings count as 0.
     */
    override fun hashCode(): Int {
        var result = internalNumber.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        result = 31 * result + (applicationLabel?.hashCode() ?: 0)
        result = 31 * result + (uniqueGraphicalRepresentation?.hashCode() ?: 0)
        result = 31 * result + (multipleGraphicalRepresentation?.hashCode() ?: 0)
        result = 31 * result + favoritePosition
        return result
    }
}
