/*
 * Shows the media store's images in a grid and returns a pick to the caller. loadImages fills
 * images once, newest first. gridAdapter puts a camera cell at position 0 and shifts every image
 * by one, so image i sits at grid position i + 1. Taps route by position: the camera cell starts
 * ImageCameraActivity, single mode returns the tapped image, and multi mode calls toggle, which
 * keeps selected within maxCount and refreshes the Done text and the grid. returnItems ends the
 * screen with the result, and onActivityResult forwards a successful camera result unchanged.
 */
package com.lqr.imagepicker.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lqr.imagepicker.R
import com.lqr.imagepicker.bean.FileItem
import com.lqr.imagepicker.databinding.ActivityImageGridBinding
import com.lqr.imagepicker.databinding.AdapterCameraItemBinding
import com.lqr.imagepicker.databinding.AdapterImageListItemBinding
import com.obvinor.lib_common.base.BaseCompatActivity
import java.io.File

/**
 * The device's images in a grid, newest first, behind a camera cell. In multi-select mode up to
 * maxCount images are checked and Done returns them; in single mode a tap returns that image.
 * The pick goes back to the caller (request 2001) as "extra_result_items" with RESULT_OK;
 * a photo from the camera cell is passed back the same way.
 */
class ImageGridActivity : BaseCompatActivity<ActivityImageGridBinding>() {

    private val images = ArrayList<FileItem>()
    /**
     * Kept in tap order; contains and remove compare by the data class's field equality.
     */
    private val selected = ArrayList<FileItem>()
    private var multiSelect = true
    private var maxCount = 1

    override fun createBinding(): ActivityImageGridBinding = ActivityImageGridBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        multiSelect = intent.getBooleanExtra("extra_multi_select", true)
        maxCount = intent.getIntExtra("extra_max_count", 1)
        binding.topBar.tvDes.text = getString(R.string.image_text_all_images)
        binding.topBar.btnBack.setOnClickListener { finish() }
        binding.topBar.btnOk.visibility = if (multiSelect) View.VISIBLE else View.GONE
        // Done with nothing selected does nothing.
        binding.topBar.btnOk.setOnClickListener { if (selected.isNotEmpty()) returnItems(selected) }
        updateDoneText()
        binding.gridview.adapter = gridAdapter
        // For example, a tap at position 3 maps to images[2].
        binding.gridview.setOnItemClickListener { _, _, position, _ ->
            if (position == 0) {
                ImageCameraActivity.start(this)
            } else if (!multiSelect) {
                returnItems(arrayListOf(images[position - 1]))
            } else {
                toggle(images[position - 1])
            }
        }
    }

    override fun initData() {
        loadImages()
    }

    private fun loadImages() {
        val columns = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE
        )
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                images.add(FileItem(cursor.getString(0) ?: "", cursor.getString(1) ?: "", cursor.getLong(2)))
            }
        }
        gridAdapter.notifyDataSetChanged()
    }

    private fun toggle(item: FileItem) {
        // Unselecting is allowed even at the limit: with maxCount 3 and three selected, a fourth
        // image only shows the toast, while tapping a selected one frees a slot.
        if (selected.contains(item)) {
            selected.remove(item)
        } else if (selected.size >= maxCount) {
            ToastUtils.showShort(getString(R.string.image_text_select_max_image, maxCount))
        } else {
            selected.add(item)
        }
        updateDoneText()
        gridAdapter.notifyDataSetChanged()
    }

    private fun updateDoneText() {
        // The string takes the selected count and maxCount as its two format arguments.
        binding.topBar.btnOk.text = getString(R.string.image_text_done, selected.size, maxCount)
    }

    private fun returnItems(items: ArrayList<FileItem>) {
        setResult(Activity.RESULT_OK, Intent().putExtra("extra_result_items", items))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera leaves the grid open for another pick.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private val gridAdapter = object : BaseAdapter() {
        // One extra cell for the camera.
        override fun getCount(): Int = images.size + 1

        override fun getItem(position: Int): Any? = if (position == 0) null else images[position - 1]

        override fun getItemId(position: Int): Long = position.toLong()

        // Two view types keep recycled camera and image cells apart, so the convertView reused at
        // position 0 is always a camera cell.
        override fun getViewTypeCount(): Int = 2

        override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            if (position == 0) {
                return convertView ?: AdapterCameraItemBinding.inflate(layoutInflater, parent, false).root
            }
            // The binding is stored in the root's tag, so a recycled view skips a new inflate.
            val itemBinding = (convertView?.tag as? AdapterImageListItemBinding)
                ?: AdapterImageListItemBinding.inflate(layoutInflater, parent, false).also { it.root.tag = it }
            val item = images[position - 1]
            Glide.with(this@ImageGridActivity).load(File(item.path)).into(itemBinding.ivThumb)
            val checked = selected.contains(item)
            itemBinding.cbCheck.visibility = if (multiSelect) View.VISIBLE else View.GONE
            itemBinding.cbCheck.isChecked = checked
            // Set on each bind, so a recycled box toggles the image it now shows.
            itemBinding.cbCheck.setOnClickListener { toggle(item) }
            itemBinding.mask.visibility = if (checked) View.VISIBLE else View.GONE
            return itemBinding.root
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, multiSelect: Boolean, maxCount: Int) {
            activity.startActivityForResult(
                Intent(activity, ImageGridActivity::class.java)
                    .putExtra("extra_multi_select", multiSelect)
                    .putExtra("extra_max_count", maxCount),
                2001
            )
        }
    }
}
