/*
 * Shows a list of Data items in a RecyclerView and opens the video player when a row is tapped.
 * Each row is inflated as an ItemRelateVideoBinding, wrapped in an inner view holder, and filled
 * by setData. The list lives in mDataList, which callers can read directly or change through
 * remove and newData, each of which tells the adapter what changed.
 */
package com.velredor.kotlin.eyepetizer.person.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velredor.kotlin.eyepetizer.person.R
import com.velredor.kotlin.eyepetizer.provider.databinding.ItemRelateVideoBinding
import com.velredor.kotlin.eyepetizer.provider.model.Data
import com.velredor.kotlin.eyepetizer.provider.router.go2VideoPlayerActivity

class VideoWatchRecordAdapter constructor(
    private val mActivity: Activity,
    val mDataList: MutableList<Data> = ArrayList()
) : RecyclerView.Adapter<VideoWatchRecordAdapter.VideoWatchRecordViewHolder>() {

    /**
     * Created once from the activity and reused for every row inflated in onCreateViewHolder.
     */
    private var mLayoutInflater: LayoutInflater = LayoutInflater.from(mActivity)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoWatchRecordAdapter.VideoWatchRecordViewHolder {
        var mDataBinding: ItemRelateVideoBinding =
            ItemRelateVideoBinding.inflate(mLayoutInflater, parent, false)
        return VideoWatchRecordViewHolder(mDataBinding)
    }


    override fun onBindViewHolder(holder: VideoWatchRecordViewHolder, position: Int) {
        holder.setData(mDataList[position])
    }

    override fun getItemCount(): Int {
        return mDataList.size;
    }


    /**
     * The position must be a valid index, or removeAt throws; notifying after removal keeps
     * getItemCount in step with the rows on screen.
     */
    fun remove(position: Int) {
        mDataList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Replaces the whole list and then redraws every row, with no per-item animations.
     */
    fun newData(dataList: List<Data>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Inner so that setData can reach mActivity for colours and navigation.
     */
    inner class VideoWatchRecordViewHolder(private val binding: ItemRelateVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(data: Data) {
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_black_87
                )
            )
            binding.tvCategory.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_black_26
                )
            )
            // Every row's cover gets the same transition name, and that cover view is what
            // go2VideoPlayerActivity receives.
            ViewCompat.setTransitionName(binding.ivCover, "share_image")
            binding.model = data
            // The listener is set again on every bind, so a recycled holder opens the item it
            // currently shows.
            binding.root.setOnClickListener {
                go2VideoPlayerActivity(
                    mActivity,
                    binding.ivCover,
                    data
                )
            }
        }

    }
}
