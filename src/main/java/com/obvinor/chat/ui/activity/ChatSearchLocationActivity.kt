/*
 * Lets the user pick a location for a chat message by dragging a map, tapping a nearby place or
 * typing a search, then returns the choice to the calling activity. Each camera move that is not
 * suppressed stores the new centre in centerPoint and starts a reverse geocode. The geocode
 * callback runs a paged nearby POI search around centerPoint, which fills aroundEntities for the
 * main list. Typing runs Inputtips queries that fill addressEntities, shown in a second list while
 * the search box has focus. List taps move the camera with mapMoveSuppressed set, so the move does
 * not restart the nearby search, and the send button hands the selected entry to finishWithResult.
 */
package com.obvinor.chat.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.Projection
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.Query
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivitySearchLocationBinding
import com.obvinor.chat.entity.ChatSearchAddressEntity
import com.obvinor.chat.entity.ChatSearchAroundEntity
import com.obvinor.chat.ui.adapter.ChatSearchAroundLocationAdapter
import com.obvinor.chat.ui.adapter.ChatSearchLocationAdapter
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseLoadMoreAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 搜索位置界面
 */
class ChatSearchLocationActivity : BaseCompatActivity<ChatActivitySearchLocationBinding>(),
    AMapLocationListener,
    AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener,
    GeocodeSearch.OnGeocodeSearchListener, BaseLoadMoreAdapter.OnLoadMoreListener,
    Inputtips.InputtipsListener {

    /**
     * Last coordinates reported by onMyLocationChange; they are also passed to searchAdapter
     * through setLocation.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    private var aroundAdapter: ChatSearchAroundLocationAdapter? = null
    private var searchAdapter: ChatSearchLocationAdapter? = null
    /**
     * Indexes the send button reads: aroundPosition into aroundEntities, searchPosition into
     * addressEntities. A tap sets them even when it repeats the current selection, and a fresh
     * first page of results resets them to 0.
     */
    private var aroundPosition: Int = 0
    private var searchPosition: Int = 0

    /**
     * One-shot location client set up at the end of initViews; ivLocation and tvCancel start it to
     * re-centre the map.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    private var aMap: AMap? = null


    /**
     * Centre of the nearby POI search and of the reverse geocode. It is set when a camera move
     * finishes without suppression and on each my-location update; it stays null until one of
     * these happens.
     */
    private var centerPoint: LatLonPoint? = null

    private var locationStyle: MyLocationStyle? = null
    private var centerMarker: Marker? = null
    private var geocodeSearch: GeocodeSearch? = null
    /**
     * Kept so onPoiSearched can tell nearby-search responses apart by comparing result.query with
     * it; each searchAround call replaces it.
     */
    private var aroundQuery: Query? = null
    private var tipQuery: Query? = null
    private var poiSearch: PoiSearch? = null

    private val tag = ChatSearchLocationActivity::class.java.simpleName
    /**
     * Passed to searchAround from onRegeocodeSearched. It is never reassigned in this class, so
     * those searches use an empty keyword.
     */
    private var keyword = ""

    /**
     * 1-based page of the nearby search. It is reset to 1 after each unsuppressed camera move and
     * increased by onLoadMore; tipPage is only ever set to 1.
     */
    private var aroundPage = 1
    private var tipPage = 1

    /**
     * Backing lists handed to the adapters through setData. A non-empty addressEntities is what
     * makes the send button use the search list.
     */
    private val aroundEntities = ArrayList<ChatSearchAroundEntity>()
    private val addressEntities = ArrayList<ChatSearchAddressEntity>()

    //地图正在移动的标记
    private var mapMoveSuppressed = false
    /**
     * Read together with mapMoveSuppressed in onCameraChangeFinish; this class only assigns it
     * false.
     */
    private var itemMoving = false

    /**
     * POI(兴趣点)的周边搜索
     */
    private fun searchAround(keyword: String) {
        // Empty type and city strings leave the query limited by keyword alone. With pageSize 10,
        // aroundPage 3 asks for results 21 to 30.
        aroundQuery = Query(keyword, "", "")
        LogUtils.i("faegaeghrga   currentPage:$aroundPage")
        aroundQuery?.apply {
            pageSize = 10
            pageNum = aroundPage
        }
        // Nothing is sent while centerPoint is null, for example before the first location fix or
        // camera move.
        centerPoint?.also {
            poiSearch = PoiSearch(this, aroundQuery).apply {
                setOnPoiSearchListener(this@ChatSearchLocationActivity)
                // A 2000 m circle around centerPoint; the true flag asks for results sorted by
                // distance. Results arrive in onPoiSearched.
                setBound(PoiSearch.SearchBound(it, 2000, true))
            }
            poiSearch?.searchPOIAsyn()
        }
    }

    /**
     * 发起逆地理编码
     */
    private fun reverseGeocode() {
        centerPoint?.also {
            // Looks up addresses within 200 m of centerPoint, in AMap's own "autonavi" coordinate
            // type; the reply goes to onRegeocodeSearched.
            val query = RegeocodeQuery(it, 200.0f, "autonavi")
            geocodeSearch?.getFromLocationAsyn(query)
        }
    }

    /**
     * 地图中间的标记
     */
    private fun addCenterMarker() {
        // Runs from the map-loaded callback, so the camera target and projection exist. The !!
        // below throws if the projection is still null.
        if (aMap == null) return
        val cameraPosition = aMap?.cameraPosition
        val target = cameraPosition?.target
        val projection: Projection? = aMap?.projection
        val screenLocation = projection?.toScreenLocation(target)
        // The bottom-centre anchor puts the tip of the pin on the point rather than the middle of
        // the icon.
        centerMarker = aMap?.addMarker(
            MarkerOptions()
                .anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.chat_icon_location_pushpin))
        )
        // Fixes the marker to the screen pixel of the camera target, so the pin stays in the
        // middle of the view while the map is dragged under it.
        centerMarker?.setPositionByPixels(
            screenLocation!!.x,
            screenLocation.y
        )
        centerMarker?.setZIndex(1.0f)
    }

    private fun initViews() {
        getBinding().ivBack.setOnClickListener {
            finish()
        }

        // The layout is drawn under a transparent status bar with fitsSystemWindows off (see
        // initData), so these views are offset by BarUtils.getStatusBarHeight() plus a fixed amount.
        getBinding().ivBack.layoutParams = (getBinding().ivBack.layoutParams as? FrameLayout.LayoutParams)?.apply {
            // Adds the status bar height to a fixed dp offset: for example, a 24 px bar with 15 dp
            // at 3x density gives 24 + 45 = 69 px.
            topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(15f)
        }
        getBinding().bgV.layoutParams = (getBinding().bgV.layoutParams as? FrameLayout.LayoutParams)?.apply {
            height = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(78f)
        }

        getBinding().tvSend.layoutParams = (getBinding().tvSend.layoutParams as? FrameLayout.LayoutParams)?.apply {
            topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(10f)
        }

        getBinding().tvSend.setOnClickListener {
            // Search mode takes priority whenever addressEntities has rows. A Tip without a point
            // is not sent, and the tap does nothing rather than falling back to the nearby list.
            if (addressEntities.size > 0) {
                if (searchPosition < addressEntities.size && addressEntities[searchPosition].poiItem.point != null) {
                    finishWithResult(null, addressEntities[searchPosition].poiItem)
                }
            } else {
                if (aroundPosition < aroundEntities.size) {
                    finishWithResult(aroundEntities[aroundPosition].poiItem, null)
                }
            }

        }

        // Only the nearby list pages. Scrolling to its footer calls onLoadMore, registered at the
        // end of this method.
        aroundAdapter = ChatSearchAroundLocationAdapter().apply {
            setLoadMoreEnabled(true)
        }
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChatSearchLocationActivity)
            adapter = aroundAdapter
        }

        searchAdapter = ChatSearchLocationAdapter()
        getBinding().rvSearchResult.apply {
            layoutManager = LinearLayoutManager(this@ChatSearchLocationActivity)
            adapter = searchAdapter
        }


        // The map is taken from the view once, and my-location is configured only on that first
        // fetch.
        aMap ?: kotlin.run {
            aMap = getBinding().mapView.map
            setupMyLocation()
        }

        aMap?.setOnCameraChangeListener(object :
            AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
            }

            // Runs after every camera move: user drags, item taps, my-location updates and
            // location fixes. When the refresh is skipped, the page and search centre are kept.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                if (!itemMoving && !mapMoveSuppressed) {
                    aroundPage = 1
                    reverseGeocode()
                    bounceCenterMarker()
                    position?.also {
                        centerPoint =
                            LatLonPoint(it.target.latitude, it.target.longitude)
                    }
                }
                // Both flags are cleared after every finished move, so one suppression covers
                // exactly one camera move.
                mapMoveSuppressed = false
                itemMoving = false
            }
        })
        // The marker has to wait for map load, because addCenterMarker needs a valid camera target
        // and projection.
        aMap?.setOnMapLoadedListener {
            addCenterMarker()
        }
        // Results from reverseGeocode come back to onRegeocodeSearched through this listener.
        geocodeSearch = GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(this@ChatSearchLocationActivity)
        }

        // The index is stored before the repeat check, so tapping the row that is already selected
        // still keeps it as the send target.
        aroundAdapter?.setOnItemClickListener { position ->
            aroundPosition = position
            if (aroundAdapter?.selectedPosition == position) return@setOnItemClickListener
            if (position < aroundEntities.size) {
                val poiItem = aroundEntities[position].poiItem
                if (poiItem.latLonPoint != null) {
                    val latLng = LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)
                    //关键点：遮蔽下一次的地图position变化
                    mapMoveSuppressed = true
                    // Moves at zoom 16, the same level finishWithResult reports as the scale.
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    aroundAdapter?.apply {
                        selectedPosition = position
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // Same flow as the nearby list, but Tip entries carry their coordinates in point rather
        // than latLonPoint.
        searchAdapter?.setOnItemClickListener { position ->
            searchPosition = position
            if (searchAdapter?.selectedPosition == position) return@setOnItemClickListener
            if (position < addressEntities.size) {
                val poiItem = addressEntities[position].poiItem
                if (poiItem.point != null) {
                    val latLng = LatLng(poiItem.point.latitude, poiItem.point.longitude)
                    //关键点：遮蔽下一次的地图position变化
                    mapMoveSuppressed = true
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    searchAdapter?.apply {
                        selectedPosition = position
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // Losing focus hides the search UI and empties addressEntities, which hands the send
        // button back to the nearby list.
        getBinding().etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                getBinding().tvCancel.visibility = View.VISIBLE
                getBinding().rvSearchResult.visibility = View.VISIBLE
            } else {
                getBinding().tvCancel.visibility = View.GONE
                getBinding().rvSearchResult.visibility = View.GONE
                getBinding().tvNoResult.visibility = View.GONE
                addressEntities.clear()
                searchAdapter?.setData(addressEntities, true)
                getBinding().recyclerView.scrollToPosition(0)
            }
        }

        getBinding().etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, so each keystroke sends a new pair of queries and restarts at
            // page 1.
            override fun afterTextChanged(s: Editable?) {
                tipPage = 1
                val key = s.toString().trim()
                if (key.isEmpty()) {
                    getBinding().tvNoResult.visibility = View.GONE
                    getBinding().rvSearchResult.visibility = View.VISIBLE
                    addressEntities.clear()
                    searchAdapter?.clearItems()
                } else {
                    searchTips(key)
                }
            }

        })

        // Clearing focus also triggers the focus listener's cleanup. The one-shot fix then
        // re-centres the map, and that move refreshes the nearby list.
        getBinding().tvCancel.setOnClickListener {
            getBinding().etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this)

            locationClient?.startLocation()
            // setText("") runs afterTextChanged with an empty key, which makes rvSearchResult
            // visible. The GONE below therefore has to come after this line.
            getBinding().etSearch.setText("")

            getBinding().rvSearchResult.visibility = View.GONE
            getBinding().tvNoResult.visibility = View.GONE
            getBinding().recyclerView.visibility = View.VISIBLE

        }

        // A single latest fix with address data per startLocation; onLocationChanged stops the
        // client after each result.
        locationClient = AMapLocationClient(applicationContext)
        locationClient?.setLocationListener(this)
        locationOption = AMapLocationClientOption()
        locationOption?.isOnceLocation = true
        locationOption?.isOnceLocationLatest = true
        locationOption?.isNeedAddress = true
        locationClient?.setLocationOption(locationOption)

        getBinding().ivLocation.setOnClickListener {
            locationClient?.startLocation()
        }

        aroundAdapter?.setOnLoadMoreListener(this)

    }


    /**
     * Sends a keyword POI query with no area bound, whose reply goes to onPoiSearched, and an
     * Inputtips query with an empty city, whose suggestions arrive in onGetInputtips.
     */
    private fun searchTips(key: String) {
        tipQuery = Query(key, "", "")
        tipQuery?.pageSize = 10
        tipQuery?.pageNum = tipPage
        PoiSearch(this, tipQuery).apply {
            setOnPoiSearchListener(this@ChatSearchLocationActivity)
            searchPOIAsyn()
        }
        InputtipsQuery(key, "").apply {
            Inputtips(this@ChatSearchLocationActivity, this).apply {
                setInputtipsListener(this@ChatSearchLocationActivity)
                requestInputtipsAsyn()
            }
        }
    }


    /**
     * Exactly one of poiItem or tip is expected. If both are null, only an empty address extra is
     * returned.
     */
    private fun finishWithResult(poiItem: PoiItem?, tip: Tip?) {
        val resultIntent = Intent()
        var address = ""
        if (poiItem != null) {
            resultIntent.putExtra(
                "extra_chat_location_latitude",
                poiItem.latLonPoint.latitude
            )
            resultIntent.putExtra(
                "extra_chat_location_longitude",
                poiItem.latLonPoint.longitude
            )
            resultIntent.putExtra("extra_chat_location_scale", 16)
            resultIntent.putExtra("extra_chat_location_title", poiItem.title)
            // Joins the names without separators, for example province "A", city "B", district "C"
            // and snippet "D" give "ABCD".
            address = poiItem.provinceName + poiItem.cityName + poiItem.adName + poiItem.snippet
        } else if (tip != null) {
            resultIntent.putExtra(
                "extra_chat_location_latitude",
                tip.point.latitude
            )
            resultIntent.putExtra(
                "extra_chat_location_longitude",
                tip.point.longitude
            )
            resultIntent.putExtra("extra_chat_location_scale", 16)
            resultIntent.putExtra("extra_chat_location_title", tip.name)
            address = tip.district + tip.address
        }
        resultIntent.putExtra("extra_chat_location_address", address)
        // 设置结果并结束当前Activity
        setResult(10018, resultIntent)
        // The caller sees result code 10018 for request code 10017, which start uses.
        finish()
    }


    /**
     * 定义自身位置
     */
    private fun setupMyLocation() {
        // Shows the location dot and sends each position update to onMyLocationChange. The
        // built-in zoom and location buttons are hidden because ivLocation handles re-centring.
        aMap?.apply {
            locationStyle = MyLocationStyle()
            locationStyle?.showMyLocation(true)
            locationStyle?.myLocationType(1)
            myLocationStyle = locationStyle
            isMyLocationEnabled = true
            setOnMyLocationChangeListener(this@ChatSearchLocationActivity)
            uiSettings.apply {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false
            }
        }
    }

    override fun createBinding(): ChatActivitySearchLocationBinding {
        return ChatActivitySearchLocationBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Lets the layout run under a transparent status bar, which is why initViews adds the
        // status bar height to its offsets.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_TRANSPARENT)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate before initViews reads mapView.map.
        getBinding().mapView.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * 地图中间Marker 下落效果
     */
    fun bounceCenterMarker() {
        // Gives the pushpin a short hop after each unsuppressed camera move; with no marker yet,
        // it only logs.
        if (centerMarker != null) {
            val markerLatlng = centerMarker?.position
            val screenPositon: Point? = aMap?.projection?.toScreenLocation(markerLatlng)
            screenPositon?.apply {
                // The animation target is the point 50 dp above the pin. easeInterpolate returns
                // to 0 at the end, so the pin ends where it started.
                screenPositon.y -= ConvertUtils.dp2px(50f)
                val startLatlng: LatLng? = aMap?.projection?.fromScreenLocation(screenPositon)
                val bounceAnim = TranslateAnimation(startLatlng)
                bounceAnim.setInterpolator { input -> easeInterpolate(input) }
                bounceAnim.setDuration(600)
                centerMarker?.setAnimation(bounceAnim)
                centerMarker?.startAnimation()
            }
        } else {
            Log.e("ama", "screenMarker is null")
        }
    }

    private fun easeInterpolate(input: Float): Float {
        // Output is 0 at input 0 and peaks at 0.5 at input 0.5, where 0.25 gives 0.375. It falls
        // back to 0 at input 1, where 0.75 gives about 0.067.
        return if (input <= 0.5) (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat() else (0.5f - Math.sqrt(
            (input - 0.5f) * (1.5f - input).toDouble()
        )).toFloat()
    }

    override fun onLoadMore() {
        LogUtils.i("faegaergarhag    load more ")
        // Pages only while the nearby list is visible. The next page always uses an empty keyword
        // around the current centerPoint.
        if (getBinding().recyclerView.visibility == View.VISIBLE) {
            aroundPage++
            searchAround("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view and the location client with the activity.
        getBinding().mapView.onDestroy()
        locationClient?.onDestroy()
    }

    override fun onGetInputtips(tips: MutableList<Tip>?, p1: Int) {
        // tipPage is always 1 here, so each batch of suggestions replaces the previous list and
        // clears the selection. The result code in p1 is not checked.
        if (tipPage == 1) {
            searchAdapter?.selectedPosition = -1
            searchPosition = 0
            searchAdapter?.setFooterState(1)
            addressEntities.clear()
        }

        tips?.forEach {
            val entity = ChatSearchAddressEntity(it, false)
            addressEntities.add(entity)
        }
        // An empty batch swaps the list for the no-result text.
        if (addressEntities.size > 0) {
            getBinding().tvNoResult.visibility = View.GONE
            getBinding().rvSearchResult.visibility = View.VISIBLE
            searchAdapter?.setData(addressEntities)
        } else {
            searchAdapter?.setFooterState(2)
            if (addressEntities.size <= 0) {
                getBinding().tvNoResult.visibility = View.VISIBLE
                getBinding().rvSearchResult.visibility = View.GONE
            }
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Stops the client after the first callback, success or not. Only a zero error code moves
        // the camera.
        locationClient?.stopLocation()
        if (location != null && location.errorCode == 0) {
            val latLng = LatLng(location.latitude, location.longitude)
            // This animated move is not suppressed, so when it finishes the nearby list is
            // refreshed around the new fix.
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }

    /**
     * Each update also re-centres the camera at zoom 16 without suppression, so every update leads
     * to a fresh reverse geocode and nearby search.
     */
    override fun onMyLocationChange(location: Location?) {
        LogUtils.i(
            tag,
            "location latitude ： ${location?.latitude}    longitude : ${location?.longitude}"
        )
        location?.also {
            currentLatitude = it.latitude
            currentLongitude = it.longitude
            searchAdapter?.setLocation(currentLatitude, currentLongitude)
            val latLng = LatLng(it.latitude, it.longitude)
            centerPoint = LatLonPoint(latLng.latitude, latLng.longitude)
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            itemMoving = false
        }
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        // 1000 is the success code also checked in onPoiSearched. A failed or empty lookup leaves
        // the nearby list unchanged.
        if (rCode == 1000 && regeocodeResult?.regeocodeAddress != null && regeocodeResult.regeocodeAddress.formatAddress != null) {
            val addressName =
                regeocodeResult.regeocodeAddress.province + regeocodeResult.regeocodeAddress.city +
                        regeocodeResult.regeocodeAddress.district + regeocodeResult.regeocodeAddress.township
            val poiItem = PoiItem("regeo", centerPoint, addressName, addressName)
            // Runs the nearby search from centerPoint as it stands when this callback arrives,
            // starting at the current aroundPage.
            searchAround(keyword)
        }
    }


    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // Responses for any other query, including the keyword query from searchTips, are ignored
        // here.
        if (rcode == 1000 && result != null && result.query != null) {
            if (result.query == aroundQuery) {
                // Page 1 replaces the list and preselects the first row; later pages append. An
                // empty later page sets the footer to state 2 and leaves the list as it was.
                if (aroundPage == 1) {
                    aroundAdapter?.selectedPosition = 0
                    aroundPosition = 0
                    aroundEntities.clear()
                    getBinding().recyclerView.scrollToPosition(0)
                    aroundAdapter?.setFooterState(1)
                }

                result.pois.forEach {
                    val entity = ChatSearchAroundEntity(it, false)
                    aroundEntities.add(entity)
                }

                // setData on a non-empty page passes the whole accumulated list, not just the new
                // rows.
                if (result.pois.size > 0) {
                    aroundAdapter?.setData(aroundEntities)
                } else {
                    if (aroundPage == 1) aroundAdapter?.setData(aroundEntities)
                    aroundAdapter?.setFooterState(2)
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // The MapView must receive the activity lifecycle calls so the map rendering pauses and
        // resumes with the screen.
        getBinding().mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        getBinding().mapView.onPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the base state first, then the map's own state into the same bundle.
        super<BaseCompatActivity>.onSaveInstanceState(outState)
        getBinding().mapView.onSaveInstanceState(outState)
    }


    companion object {
        fun start(mContext: Activity) {
            // 10017 is the request code; results come back with code 10018 and the
            // extra_chat_location_* extras.
            mContext.startActivityForResult(
                Intent(mContext, ChatSearchLocationActivity::class.java),
                10017
            )
        }
    }
}
