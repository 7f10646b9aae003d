/*
 * Binds the activity_ch_address layout, rooted in a RelativeLayout, to thirteen views, among them
 * a MapView, an EditText, two ListViews, a SelectCityView, the toolbar, the tvCity TextView and
 * the LinearLayouts that group them. Callers reach them through inflate, which builds the tree and
 * passes it on, or through bind on a tree that already exists. bind checks the ids in a fixed
 * order and stops at the first one absent with an exception carrying its name, so every field of a
 * returned object is non-null.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.SelectCityView;

public final class ActivityChAddressBinding implements ViewBinding {
  /**
   * Held as the view given to bind and returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MapView map;

  @NonNull
  public final ListView searchListView;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvCity;

  /**
   * An ImageView, not a text view, whatever the tv prefix suggests; bind reads tv_city_pull with
   * that type.
   */
  @NonNull
  public final ImageView tvCityPull;

  private ActivityChAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation,
      @NonNull EditText keyWord, @NonNull ListView listview, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llMap, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
      @NonNull MapView map, @NonNull ListView searchListView, @NonNull SelectCityView selectCityView,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvCity, @NonNull ImageView tvCityPull) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.keyWord = keyWord;
    this.listview = listview;
    this.llCity = llCity;
    this.llMap = llMap;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.map = map;
    this.searchListView = searchListView;
    this.selectCityView = selectCityView;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvCityPull = tvCityPull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root; when attachToParent is true the
    // root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ch_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for reporting: with several ids absent, the earliest one here is the
      // one named.
      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.keyWord;
      EditText keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.map;
      // Read as MapView; a different view class under the map id makes this assignment throw
      // ClassCastException.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // search_listView and listview are separate ids, giving the two distinct ListView fields.
      id = R.id.search_listView;
      ListView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.selectCityView;
      SelectCityView selectCityView = rootView.findViewById(id);
      if (selectCityView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_pull;
      ImageView tvCityPull = rootView.findViewById(id);
      if (tvCityPull == null) {
        break missingId;
      }

      // All thirteen views exist; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ActivityChAddressBinding((RelativeLayout) rootView, ivLocation, keyWord, listview,
          llCity, llMap, llSearch, llTop, map, searchListView, selectCityView, toolbar, tvCity,
          tvCityPull);
    }
    // Converts the failed id, for example R.id.tv_city when that lookup returned null, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
