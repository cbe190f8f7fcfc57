/*
 * Hotspot holds one service-area spot: its identifiers, display text, shape settings as strings,
 * its geometry (center, coordinates, zone and multipolygon shape) and a list of detail entries. It
 * implements Android's Parcelable contract, in which the framework finds the CREATOR companion and
 * calls it with a Parcel. CREATOR then hands that Parcel to the secondary constructor. That
 * constructor reads values in declaration order, so anything writing a Hotspot must write them in
 * that same order.
 */
package com.talronex.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.talronex.data.entity.location.Center
import com.talronex.data.entity.location.Location
import com.talronex.data.entity.location.MultiPolygon
import com.talronex.data.entity.location.ServiceZone

/**
 * Radius and every other scalar field are non-null Strings. As a data class, equals, hashCode and
 * copy cover all fourteen properties, including the nested hotspots list.
 */
data class Hotspot( val id: String,
                    val name: String,
                    val serviceId: String,
                    val zoneId: String,
                    val address: String,
                    val color: String,
                    val type: String,
                    val shapeType: String,
                    val radius: String,
                    val center: Center,
                    val coordinates: Location,
                    val zone: ServiceZone,
                    val shape: MultiPolygon,
                    val hotspots: List<HotSpotDetail>) : Parcelable {

    // Reading the non-string fields is not supported; this always throws after the strings are read.
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        TODO("coordinate"),
        TODO("coordinate"),
        TODO("coordinate"),
        TODO("coordinate"),
        TODO("coordinate")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this companion up under the name CREATOR, so it must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Hotspot> {
        override fun createFromParcel(parcel: Parcel) : Hotspot {
            return Hotspot(parcel)
        }

        /**
         * Every slot starts as null, and the caller fills it.
         */
        override fun newArray(size: Int) : Array<Hotspot?> {
            return arrayOfNulls(size)
        }
    }
}
