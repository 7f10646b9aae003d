/*
 * Lets the user pick a place on a Tencent map and returns it as this activity's result. initData
 * creates the location presenter and the search client, and initView wires the map, two place
 * lists and a keyword box before starting location. A successful fix stores province, city and
 * district, then calls moveTo, which records the centre and searches with an empty keyword to fill
 * the nearby list. Typing searches the same centre into a separate list. Tapping a row in either
 * list calls choose, which packs the place and the located region into the result and finishes.
 * Nothing is searched until a centre exists, either from a fix or from a map tap.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.base.MyBaseAdapter;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityChAddress2Binding;
import com.velnora.lewaimai.fastdistribution.databinding.AdapterLocationBinding;
import com.velnora.lewaimai.fastdistribution.databinding.AdapterLocationSearchBinding;
import com.velnora.lewaimai.fastdistribution.function.send.presenter.LocationTPresenter;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点（腾讯地图）：定位到当前位置，列出附近地点，输入关键字搜索地点，点一个地点返回
 * lat、lng（字符串）、address（地点名）、province、city、district
 */
public class ChAddressActivity2 extends BaseActivity implements TencentLocationListener {
    private ActivityChAddress2Binding bind;
    private TencentMap tencentMap;
    private LocationTPresenter locationPresenter;
    private TencentSearch tencentSearch;
    // 附近地点和搜索结果
    private List<SearchResultObject.SearchResultData> nearList = new ArrayList<>();
    private List<SearchResultObject.SearchResultData> searchList = new ArrayList<>();
    private PlaceAdapter nearAdapter;
    private PlaceAdapter searchAdapter;
    /**
     * Set only by moveTo and null until the first fix or map tap. search returns early while it is
     * null, so typing before then leaves the result list empty.
     */
    private LatLng centre;
    /**
     * These three are filled only by a successful location fix, never by map taps or picks. After
     * a failed fix they stay empty strings and are returned that way.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    @Override
    public void initData() {
        locationPresenter = new LocationTPresenter(this, this);
        tencentSearch = new TencentSearch(this);
    }

    @Override
    public void initView() {
        bind = ActivityChAddress2Binding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.toolbar.setBackImageViewVisibility(View.VISIBLE);
        bind.toolbar.setTitleText("选择地址");
        bind.toolbar.setMenuText("");
        bind.toolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });
        tencentMap = bind.map.getMap();
        tencentMap.getUiSettings().setZoomControlsEnabled(false);
        // Zoom is set once here; moveTo later changes only the camera position, so this level is
        // kept.
        tencentMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        // 点地图：以点到的位置为中心重新列出附近地点
        tencentMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                moveTo(latLng);
            }
        });

        // The adapter holds this same list object, and search refills it in place with clear and
        // addAll before notifying. Assigning a new list to the field would leave the adapter
        // showing the old one.
        nearAdapter = new PlaceAdapter(nearList, false);
        bind.listview.setAdapter(nearAdapter);
        bind.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the list directly because the adapter displays exactly that
                // list.
                choose(nearList.get(position));
            }
        });
        searchAdapter = new PlaceAdapter(searchList, true);
        bind.searchListView.setAdapter(searchAdapter);
        bind.searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(searchList.get(position));
            }
        });
        // 有关键字时显示搜索结果，清空后回到地图和附近地点
        bind.keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input that is only whitespace trims to empty, so it shows the map instead of
                // running a search.
                String key = s.toString().trim();
                if (key.isEmpty()) {
                    bind.searchListView.setVisibility(View.GONE);
                    bind.llMap.setVisibility(View.VISIBLE);
                } else {
                    bind.searchListView.setVisibility(View.VISIBLE);
                    bind.llMap.setVisibility(View.GONE);
                    // Every text change sends a request; replies for keywords that are no longer
                    // in the box are dropped in onSuccess.
                    search(key, searchList, searchAdapter);
                }
            }
        });
        // Location starts only after the views exist, because onLocationChanged writes to bind.
        locationPresenter.doLocation();
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // On failure centre stays null, so both lists remain empty until the user taps the map.
        if (error != 0 || location == null) {
            UIUtils.showToast("定位失败，请点地图选点");
            return;
        }
        province = text(location.getProvince());
        city = text(location.getCity());
        district = text(location.getDistrict());
        bind.tvCity.setText(city);
        moveTo(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    private void moveTo(LatLng latLng) {
        centre = latLng;
        // Only the camera target changes here; the nearby search then uses the new centre.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // 空关键字 = 附近的全部地点
        search("", nearList, nearAdapter);
    }

    private void search(final String key, final List<SearchResultObject.SearchResultData> list, final PlaceAdapter adapter) {
        if (centre == null) {
            return;
        }
        // Both nearby and keyword searches use a radius of 1000 around the current centre, so a
        // keyword search after a map tap is local to the tapped point.
        tencentSearch.search(new SearchParam(key, new SearchParam.Nearby(centre, 1000)), new HttpResponseListener<SearchResultObject>() {
            @Override
            public void onSuccess(int statusCode, SearchResultObject object) {
                // 关键字已变的旧结果不要
                if (!key.isEmpty() && !key.equals(bind.keyWord.getText().toString().trim())) {
                    return;
                }
                // For example, if the box reads "caf" when the reply for "ca" arrives, the check
                // above returns before this point and the list keeps its previous rows.
                list.clear();
                if (object != null && object.data != null) {
                    list.addAll(object.data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // On failure the list keeps whatever rows it already had.
                UIUtils.showToast("搜索失败");
            }
        });
    }

    /**
     * 返回选中的地点；省市区取定位结果
     */
    private void choose(SearchResultObject.SearchResultData data) {
        Intent intent = new Intent();
        // Coordinates are sent as strings, and EditAddressActivity reads them back with
        // getStringExtra.
        intent.putExtra("lat", String.valueOf(data.latLng.latitude));
        intent.putExtra("lng", String.valueOf(data.latLng.longitude));
        // The place title goes under "address"; EditAddressActivity shows it as the place name.
        intent.putExtra("address", data.title);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("district", district);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive the activity's lifecycle calls; it is resumed after super and
        // paused before super.
        bind.map.onResume();
    }

    @Override
    protected void onPause() {
        bind.map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed.
        locationPresenter.doStopLocation();
        bind.map.onDestroy();
        super.onDestroy();
    }

    private static String text(String s) {
        // Keeps the region fields non-null so the result extras are never null strings.
        return s == null ? "" : s;
    }

    /**
     * Renders search results or nearby places depending on isSearch; both layouts show the title
     * and the address. A new row is inflated on every call, and convertView is not reused.
     */
    private class PlaceAdapter extends MyBaseAdapter {
        private List<SearchResultObject.SearchResultData> list;
        private boolean isSearch;

        private PlaceAdapter(List<SearchResultObject.SearchResultData> list, boolean isSearch) {
            super(list);
            this.list = list;
            this.isSearch = isSearch;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchResultObject.SearchResultData data = list.get(position);
            if (isSearch) {
                AdapterLocationSearchBinding item = AdapterLocationSearchBinding.inflate(getLayoutInflater(), parent, false);
                item.tvSearchName.setText(data.title);
                item.tvSearchDes.setText(data.address);
                return item.getRoot();
            }
            AdapterLocationBinding item = AdapterLocationBinding.inflate(getLayoutInflater(), parent, false);
            item.tvSearchName.setText(data.title);
            item.tvSearchDes.setText(data.address);
            return item.getRoot();
        }
    }
}
