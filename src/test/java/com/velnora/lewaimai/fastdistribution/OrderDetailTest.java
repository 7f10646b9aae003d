/*
 * Opens the order detail screen the way a user does, from a home tab's list or from a search
 * result, and checks it against the stub server's order and courier. order finds a shop:admin
 * order by customer name, and find collects views of one type depth-first. tapFirstRow waits for a
 * list and clicks its first row's root. detailFrom checks the started intent and waits for the
 * detail to load. The map and photo checks then follow the detail's clicks to the live location
 * screen and to the photo pager.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.velnora.lewaimai.fastdistribution.function.order.activity.AllDeliveryLocationActivity2;
import com.velnora.lewaimai.fastdistribution.function.order.activity.OrderDetailActivity2;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.PickFragment;
import com.velnora.lewaimai.fastdistribution.utils.picutils.PhotoActivity3;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/**
 * J7 order detail: a list row opens OrderDetailActivity2, the courier on the map and the live
 * position screen, a delivered photo opens the photo pager.
 */
public class OrderDetailTest extends ServerTest {

    /**
     * Returns the first shop:admin order with this customer name in the store's list order; a
     * missing name fails the test with the name as its message.
     */
    private Store.Order order(String customer) {
        for (Store.Order o : server.store().orders) {
            if (o.username.equals("shop:admin") && o.customer_name.equals(customer)) {
                return o;
            }
        }
        throw new AssertionError(customer);
    }

    /** Waits for the first row of the shown list under root, then taps it as the user would. */
    private static void tapFirstRow(View root) {
        // Takes the first visible RecyclerView in depth-first order under root. Waiting for both
        // an item and a laid-out child avoids clicking before the adapter has data or the row
        // exists.
        RecyclerView list = find(root, RecyclerView.class).get(0);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.root).performClick();
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A view is collected when it is itself VISIBLE and of the type. Its children are still
        // walked, parent first, so the results keep layout order.
        if (view.getVisibility() == View.VISIBLE && type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Launches the detail from the intent the list fired and returns only once ll_root turns
     * visible, which the tests take as the detail having loaded.
     */
    private static Activity detailFrom(Activity list) {
        Intent intent = started(list);
        assertEquals(OrderDetailActivity2.class.getName(), intent.getComponent().getClassName());
        Activity detail = launch(intent);
        waitUntil(() -> detail.findViewById(R.id.ll_root).getVisibility() == View.VISIBLE);
        return detail;
    }

    // J7: home's picking tab → detail with the courier's marker → the courier's live position
    @Test
    public void pickingRowShowsDetailCourierMarkerAndLivePosition() {
        loginAs("shop:admin", "123456");
        Activity home = launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.rb_pick).performClick();
        // The picking tab's list lives in PickFragment's view, so the first row is looked for only
        // there and not in the whole home window.
        tapFirstRow(((HomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PickFragment).findFirst().get().getView());
        Activity detail = detailFrom(home);

        Store.Order o = order("陈晨");
        Store.Courier c = server.store().courier(o.courier_id);
        // The detail keeps the opened order id in a static field, which is checked here against
        // the order that was tapped.
        assertEquals(o.id, OrderDetailActivity2.order_id);
        List<String> texts = texts(detail.getWindow().getDecorView());
        // Name and phone are joined by two spaces for both the customer and the courier, the
        // serial number is prefixed with #, and 公里 is appended to the distance. The failure
        // message prints every text found.
        assertTrue(texts.toString(), texts.containsAll(List.of("取货中", "#" + o.restaurant_number, o.address,
                o.customer_name + "  " + o.customer_phone, c.name + "  " + c.phone, "牛腩面", "x1",
                o.order_num, o.order_date, o.delivery_time, o.district + "公里")));
        TextureMapView map = detail.findViewById(R.id.map);
        assertEquals(View.VISIBLE, map.getVisibility());
        // The store keeps coordinates as strings, so they are parsed before the first marker's
        // position and the camera target are compared with the courier's.
        LatLng at = new LatLng(Double.parseDouble(c.latitude), Double.parseDouble(c.longitude));
        assertEquals(at, map.getMap().getScreenMarkers().get(0).getPosition());
        assertEquals(at, map.getMap().getCameraPosition().target);

        // the courier rides on: the location screen shows where the server has them now
        c.latitude = "22.540100";
        c.longitude = "113.940200";
        map.performClick();
        Intent intent = started(detail);
        assertEquals(AllDeliveryLocationActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(c.id, intent.getStringExtra("courier_id"));
        Activity location = launch(intent);
        TencentMap live = ((TextureMapView) location.findViewById(R.id.map)).getMap();
        waitUntil(() -> !live.getScreenMarkers().isEmpty());
        // "22.540100" parses to 22.5401, so the marker must sit at the updated point and carry the
        // courier's name as its title.
        assertEquals(new LatLng(22.5401, 113.9402), live.getScreenMarkers().get(0).getPosition());
        assertEquals(c.name, live.getScreenMarkers().get(0).getTitle());
    }

    // J7: a delivered order (found by search from home) → its second photo opens the pager there
    @Test
    public void deliveredPhotoOpensThePagerAtThatPhoto() {
        loginAs("shop:admin", "123456");
        Activity home = launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The search screen lists rows for the typed customer name, and the delivered order of 周杰
        // is opened from its first row.
        home.findViewById(R.id.ll_search).performClick();
        Activity search = launch(started(home));
        Store.Order o = order("周杰");
        ((EditText) search.findViewById(R.id.et_search)).setText(o.customer_name);
        search.findViewById(R.id.tv_search).performClick();
        tapFirstRow(search.getWindow().getDecorView());
        Activity detail = detailFrom(search);

        assertTrue(texts(detail.getWindow().getDecorView()).contains("送达照片"));
        // A delivered order shows its photo section and hides the courier map.
        assertEquals(View.GONE, detail.findViewById(R.id.map).getVisibility());
        // The photos are the iv_img views inside ll_songda_img, one for each delivered_img entry.
        List<View> photos = find(detail.findViewById(R.id.ll_songda_img), View.class).stream()
                .filter(v -> v.getId() == R.id.iv_img).collect(java.util.stream.Collectors.toList());
        assertEquals(o.delivered_img.size(), photos.size());
        photos.get(1).performClick();
        Intent intent = started(detail);
        assertEquals(PhotoActivity3.class.getName(), intent.getComponent().getClassName());
        // The pager receives every photo URL as a JSON string array in imgs, in the same order as
        // the order's delivered_img names.
        String[] urls = new Gson().fromJson(intent.getStringExtra("imgs"), String[].class);
        for (int i = 0; i < urls.length; i++) {
            assertTrue(urls[i], urls[i].endsWith("/img/" + o.delivered_img.get(i)));
        }
        Activity pager = launch(intent);
        ViewPager photosPager = pager.findViewById(R.id.viewpager);
        assertEquals(2, photosPager.getAdapter().getCount());
        // The pager holds two photos and opens at index 1, the photo that was tapped.
        assertEquals(1, photosPager.getCurrentItem());
    }
}
