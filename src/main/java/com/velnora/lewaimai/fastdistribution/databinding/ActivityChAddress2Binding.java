/*
 * Binds the activity_ch_address2 layout, whose root is a RelativeLayout, to thirteen views: a
 * TextureMapView map, an EditText, two ListViews, a SelectCityView, the toolbar, and the text
 * view, images and LinearLayouts around them. inflate builds the tree and passes it to bind, and
 * bind may also be given a tree built elsewhere. bind looks up the thirteen ids in a fixed order
 * and throws at the first absent one, naming its resource, so a returned object has every field
 * set.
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

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.SelectCityView;

public final class ActivityChAddress2Binding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final EditText keyWord;

  /**
   * The two ListViews are kept apart by id: listview comes from R.id.listview and searchListView
   * from R.id.search_listView.
   */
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
  public final TextureMapView map;

  @NonNull
  public final ListView searchListView;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvCity;

  /**
   * Typed ImageView despite its tv prefix, because that is the class the tv_city_pull view is read
   * as in bind.
   */
  @NonNull
  public final ImageView tvCityPull;

  private ActivityChAddress2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull EditText keyWord, @NonNull ListView listview,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llMap, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTop, @NonNull TextureMapView map, @NonNull ListView searchListView,
      @NonNull SelectCityView selectCityView, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvCity, @NonNull ImageView tvCityPull) {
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
  public static ActivityChAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent no container supplies the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, since that would return parent instead of the root; the
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ch_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChAddress2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked from ivLocation through tv_city_pull; if two are missing, only the first
      // one in this order is reported.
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
      // The map is read as a TextureMapView; a view of an unrelated class under this id makes the
      // assignment throw ClassCastException.
      TextureMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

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

      // Every lookup succeeded; the root is cast to RelativeLayout, so a root of another type
      // throws ClassCastException.
      return new ActivityChAddress2Binding((RelativeLayout) rootView, ivLocation, keyWord, listview,
          llCity, llMap, llSearch, llTop, map, searchListView, selectCityView, toolbar, tvCity,
          tvCityPull);
    }
    // id holds the lookup that broke out, for example R.id.map when no map view exists, and
    // becomes a package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
