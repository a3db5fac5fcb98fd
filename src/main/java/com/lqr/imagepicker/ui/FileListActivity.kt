/*
 * Lets the user walk folders of external storage and tick files across them. initData starts
 * collecting the view model's item list into the adapter and then opens the root. Every folder
 * change goes through openFolder, which records currentPath before asking the view model to load,
 * so back navigation can step to the parent. Ticks arrive from the adapter's listener into
 * checkedItems, which is kept across folder changes and checked against maxCount only when Confirm
 * is pressed.
 */
package com.lqr.imagepicker.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lqr.imagepicker.R
import com.lqr.imagepicker.bean.FileItemEntity
import com.lqr.imagepicker.databinding.ActivityFileListBinding
import com.lqr.imagepicker.ui.adapter.FileListAdapter
import com.lqr.imagepicker.ui.viewmodel.FileListViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import kotlinx.coroutines.launch
import java.io.File

/**
 * Browses the device storage and picks up to maxCount files. Confirm returns the checked files to
 * the caller (request 2003) as "extra_send_file_data_list"; back walks up to the parent folder
 * until the storage root, then leaves without a result.
 */
class FileListActivity : BaseCompatActivity<ActivityFileListBinding>() {

    private val viewModel: FileListViewModel by viewModels()
    private val adapter = FileListAdapter()
    /**
     * Stays filled while browsing other folders; remove relies on the data class equality of all
     * fields.
     */
    private val checkedItems = ArrayList<FileItemEntity>()
    private val rootPath: String = Environment.getExternalStorageDirectory().absolutePath
    private var currentPath = rootPath
    private var maxCount = 1

    override fun createBinding(): ActivityFileListBinding = ActivityFileListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra means at most one file.
        maxCount = intent.getIntExtra("extra_max_count", 1)
        binding.titleBar.setTitle(getString(R.string.image_text_select_file))
        binding.titleBar.setTextRight(getString(R.string.confirm))
        binding.titleBar.setBackOnClickListener { onBackPressed() }
        binding.titleBar.setIvEndOnClickListener { returnCheckedItems() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnSelectCheckListener(object : FileListAdapter.OnSelectCheckListener {
            override fun onItemChecked(position: Int, bean: FileItemEntity, checked: Boolean) {
                if (checked) checkedItems.add(bean) else checkedItems.remove(bean)
            }

            override fun onDirectoryClick(position: Int) {
                // The position indexes the adapter's current list, so the path is read before
                // openFolder asks for a new list.
                openFolder(adapter.items[position].filePath)
            }
        })
    }

    override fun initData() {
        lifecycleScope.launch {
            viewModel.items.collect { adapter.setData(it) }
        }
        openFolder(rootPath)
    }

    private fun openFolder(path: String) {
        currentPath = path
        viewModel.loadFiles(this, path)
    }

    private fun returnCheckedItems() {
        // More than maxCount checked files are refused with a hint, and the screen stays open.
        if (checkedItems.size > maxCount) {
            ToastUtils.showShort(getString(R.string.image_text_select_max_file, maxCount))
            return
        }
        // An empty selection still returns RESULT_OK, with an empty list.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_send_file_data_list", checkedItems))
        finish()
    }

    override fun onBackPressed() {
        if (currentPath != rootPath) {
            // Steps up one level: from root/Download/a, back opens root/Download and then the
            // root; a path with no parent falls back to the root.
            openFolder(File(currentPath).parent ?: rootPath)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, maxCount: Int = 1) {
            activity.startActivityForResult(
                Intent(activity, FileListActivity::class.java).putExtra("extra_max_count", maxCount),
                2003
            )
        }
    }
}
