/*
 * Hosts a sea chart for one ship inside a SeaMapFragment placed in layout_frame. The Launcher
 * companion puts the ship id and name into the intent, and initView reads them back to build the
 * fragment's chart URL. Missing extras become empty strings, so the fragment still opens, just
 * with empty id and name parameters. initData sets a transparent status bar and a white navigation
 * bar.
 */
package com.draravo.seamap.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.seamap.R
import com.draravo.seamap.databinding.SmActivitySeamapBinding
import com.draravo.seamap.ui.fragment.SeaMapFragment
import com.gyf.immersionbar.ImmersionBar
import java.net.URLEncoder

@Route(path = "/sea/map_info")
class SmSeaMapActivity : BaseCompatActivity<SmActivitySeamapBinding>()  {



    companion object Launcher {
        /**
         * These extra keys must match the ones initView reads, or the chart opens with empty
         * values.
         */
        fun start(mContext: Context, shipId: String, shipName: String) {
            val intent = Intent(mContext, SmSeaMapActivity::class.java).apply {
                putExtra("extra_key_ship_id", shipId)
                putExtra("extra_key_ship_name", shipName)
            }
            mContext.startActivity(intent)
        }
    }




    override fun initView(savedInstanceState: Bundle?) {
        val shipId = intent?.getStringExtra("extra_key_ship_id") ?: ""
        val shipName = intent?.getStringExtra("extra_key_ship_name") ?: ""

        // The fragment is added to layout_frame only on a fresh start; after recreation the
        // fragment manager restores the earlier one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            val fragment = SeaMapFragment()
            fragment.arguments = Bundle().apply {
                // Only the name is URL-encoded; the id goes in as is. For example, "Sea Star"
                // becomes Sea+Star, because URLEncoder uses form encoding.
                putString("EXTRA_WEB_URL", "/chart?type=1&id=${shipId}&name=${URLEncoder.encode(shipName, "UTF-8")}&dataType=CUSTOM&ifApp=true&isShowBack=true")
                putBoolean("extra_key_from_jump_activity", true)
            }
            add(R.id.layout_frame, fragment)
            show(fragment)
            // Allowing state loss means the commit does not throw if the activity state has
            // already been saved.
            commitAllowingStateLoss()
        }
    }



    override fun createBinding(): SmActivitySeamapBinding =
        SmActivitySeamapBinding.inflate(layoutInflater)

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }
}
