/*
 * Shows one shared chat location on an AMap map with a pin, its title and its address. start sets
 * the map SDK privacy flags and passes the coordinates and texts as extras. initView reads them,
 * sets up the map and moves the camera there at zoom 16. Once the map has loaded, the pin is
 * dropped at the camera target, and the MapView receives the activity lifecycle calls it needs.
 */
package com.obvinor.chat.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityLocationDetailBinding
import com.obvinor.lib_common.base.BaseCompatActivity
import com.gyf.immersionbar.ImmersionBar

class ChatLocationDetailActivity :
    BaseCompatActivity<ChatActivityLocationDetailBinding>(), AMap.OnMyLocationChangeListener {
    private var aMap: AMap? = null
    private var myLocationStyle: MyLocationStyle? = null

    /**
     * Coordinates from the intent; a missing extra leaves 0, which centres the map on latitude 0,
     * longitude 0.
     */
    private var latitude = 0F
    private var longitude = 0F
    private var address: String = ""
    private var title: String = ""

    companion object {
        /**
         * Privacy display and agreement are set on the context before the activity starts, ahead
         * of any map creation.
         */
        fun start(
            context: Context, latitude: Float, longitude: Float, title: String?, address: String?
        ) {
            MapsInitializer.updatePrivacyShow(context, true, true)
            MapsInitializer.updatePrivacyAgree(context, true)
            val intent = Intent(context, ChatLocationDetailActivity::class.java)
            intent.putExtra(
                "extra_chat_location_longitude",
                longitude
            )
            intent.putExtra(
                "extra_chat_location_latitude", latitude
            )
            intent.putExtra(
                "extra_chat_location_title", title
            )
            intent.putExtra(
                "extra_chat_location_address", address
            )
            context.startActivity(intent)
        }
    }

    /**
     * MapView.onCreate receives the saved state before initView fetches the map from it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getBinding().mapView.onCreate(savedInstanceState)
        initView()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(
                R.color.white
            )
            .navigationBarColor(
                R.color.white
            )
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 添加定位大头针
     */
    private fun addLocationMarker() {
        // Uses the camera target rather than the stored coordinates; initView has already moved
        // the camera to the shared point, and the 0.5/1 anchor puts the pin's bottom centre on
        // that point.
        aMap?.let {
            val latLng = it.cameraPosition.target
            it.getProjection().toScreenLocation(latLng)
            it.addMarker(
                MarkerOptions().anchor(0.5f, 1f)
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.chat_icon_location_pushpin
                        )
                    )
            )
        }
    }

    override fun createBinding(): ChatActivityLocationDetailBinding {
        return ChatActivityLocationDetailBinding.inflate(layoutInflater)
    }

    private fun initView() {
        intent?.let {
            this.latitude = it.getFloatExtra("extra_chat_location_latitude", 0F)
            this.longitude = it.getFloatExtra("extra_chat_location_longitude", 0F)
            val locationTitle = it.getStringExtra("extra_chat_location_title")
            // A null title or address extra keeps the empty default.
            if (locationTitle != null) {
                this.title = locationTitle
            }
            val locationAddress = it.getStringExtra("extra_chat_location_address")
            if (locationAddress != null) {
                this.address = locationAddress
            }
        }

        getBinding().layoutTitle.setBackOnClickListener {
            finish()
        }
        getBinding().layoutTitle.setTitle(
            getString(R.string.chat_text_location_info_tips)
        )

        // The map and its my-location layer are set up only once.
        if (aMap == null) {
            aMap = getBinding().mapView.map
            initMyLocation()
        }

        aMap?.setOnMapLoadedListener { addLocationMarker() }
        aMap?.setOnCameraChangeListener(CameraChangeListener())
        getBinding().tvContent.text = title
        getBinding().tvAddress.text = address
        val latLng =
            LatLng(latitude.toDouble(), longitude.toDouble())

        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng, 16.toFloat()
            )
        )
    }

    private fun initMyLocation() {
        if (aMap == null) return
        // Shows the device's own location with the show-only style and removes the zoom and
        // my-location buttons.
        myLocationStyle = MyLocationStyle()
        myLocationStyle?.showMyLocation(true)
        myLocationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        aMap!!.setMyLocationStyle(myLocationStyle)
        aMap!!.setMyLocationEnabled(true)
        aMap?.setOnMyLocationChangeListener(this)
        val settings = aMap!!.uiSettings
        settings.isZoomControlsEnabled = false
        settings.isMyLocationButtonEnabled = false
    }

    /**
     * Each lifecycle call is forwarded to the MapView, which needs them to pause, resume and
     * release the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        getBinding().mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        getBinding().mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().mapView.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getBinding().mapView.onSaveInstanceState(outState)
    }

    override fun onMyLocationChange(location: Location?) {

    }

    private class CameraChangeListener : AMap.OnCameraChangeListener {
        override fun onCameraChange(cameraPosition: CameraPosition?) {
        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {}
    }

}
