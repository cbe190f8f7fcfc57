/*
 * RecyclerView adapter for earlier pickup spots, built like the drop-off list but with a green pin
 * on every row. Holders are inflated from the shared recent-location layout and filled in bind,
 * and a row tap hands its spot and bound position to the listener.
 */
package com.talronex.ui.ride.chooseRideOptions.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.data.entity.PickupSpot
import com.talronex.databinding.ItemRecentLocationBinding

data class PickupSpotAdapter(private val context: Context,
                             private val pickupSpots: List<PickupSpot>,
                             private val listener: PickupSpotListener): RecyclerView.Adapter<PickupSpotAdapter.ViewHolder>() {

    interface PickupSpotListener{
        fun onPreviousPickupSpotSelected(pickupSpot: PickupSpot, position: Int)
    }

    inner class ViewHolder(private val binding: ItemRecentLocationBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(pickupSpot: PickupSpot, position: Int) {
            binding.tvRecentLocation.text = pickupSpot.placeName
            binding.tvSubLocation.text = pickupSpot.fullAddress
            binding.tvSubLocation.visibility = View.VISIBLE
            // The pin is set on every bind, so each pickup row shows green whatever the layout's
            // default pin is.
            binding.imgPinLoc.setImageResource(R.drawable.pin_loc_green_new)
            // Setting visibility in both branches clears a stale check mark on a recycled row.
            if (pickupSpot.isSelected){
                binding.imgCheck.visibility = View.VISIBLE
            } else {
                binding.imgCheck.visibility = View.GONE
            }

            binding.parentSavedLoc.setOnClickListener {
                // Reports the index this row was last bound at.
                listener.onPreviousPickupSpotSelected(pickupSpot, position)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecentLocationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes straight into the list, so the list must not change size without a notify call.
        holder.bind(pickupSpots[position], position)
    }

    override fun getItemCount(): Int {
        return pickupSpots.size
    }
}
