/*
 * RecyclerView adapter that lists earlier drop-off spots with name, address and a check mark, and
 * reports taps to a listener. Rows are created from the item layout, filled by the holder's bind,
 * and the list is read only by position.
 */
package com.talronex.ui.ride.chooseRideOptions.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talronex.data.entity.DropOffSpot
import com.talronex.databinding.ItemRecentLocationBinding

/**
 * The list is held as given, so selection changes appear only after the owner rebinds rows.
 */
data class DropOffSpotAdapter(private val context: Context,
                              private val dropOffSpots: List<DropOffSpot>,
                              private val listener: DropOffSpotListener): RecyclerView.Adapter<DropOffSpotAdapter.MyViewHolder>() {

    interface DropOffSpotListener{
        fun onPreviousDropOffSpotSelected(dropOffSpot: DropOffSpot, position: Int)
    }

    inner class MyViewHolder(private val binding: ItemRecentLocationBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(dropOffSpot: DropOffSpot, position: Int) {
            binding.tvRecentLocation.text = dropOffSpot.placeName
            binding.tvSubLocation.text = dropOffSpot.fullAddress
            // The sub-address is forced visible here.
            binding.tvSubLocation.visibility = View.VISIBLE
            // Both branches set visibility, so a recycled row never keeps the check mark of its
            // previous spot.
            if (dropOffSpot.isSelected){
                binding.imgCheck.visibility = View.VISIBLE
            } else {
                binding.imgCheck.visibility = View.GONE
            }

            binding.parentSavedLoc.setOnClickListener {
                // Passes the position captured at this bind, not the holder's current adapter
                // position.
                listener.onPreviousDropOffSpotSelected(dropOffSpot, position)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemRecentLocationBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Position comes from RecyclerView and stays below getItemCount, so the index is in range.
        holder.bind(dropOffSpots[position], position)
    }

    override fun getItemCount(): Int {
        return dropOffSpots.size
    }
}
