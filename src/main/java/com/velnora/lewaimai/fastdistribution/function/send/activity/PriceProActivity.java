/*
 * Shows the shop's pricing rules. initData decodes the JSON rule strings carried in the
 * ShopInfoResponse passed under the intent extra "bean", and initView lays out one inflated
 * two-column row per rule into the distance, weight and special-situation containers. The two
 * steps share the four rule fields, so initView only shows what initData has parsed by the time it
 * runs. A rule whose JSON string is empty leaves its field at the default, an empty list or null,
 * and that section gets no rows.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.DistanceOver;
import com.velnora.lewaimai.fastdistribution.bean.DistancePrice;
import com.velnora.lewaimai.fastdistribution.bean.SpecialPrice;
import com.velnora.lewaimai.fastdistribution.bean.WeighPrice;
import com.velnora.lewaimai.fastdistribution.bean.send.ShopInfoResponse;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

import java.util.ArrayList;

public class PriceProActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;

    @BindView(R.id.tv_distance)
    TextView tv_distance;

    @BindView(R.id.ll_distance)
    LinearLayout ll_distance;

    @BindView(R.id.tv_weigh)
    TextView tv_weigh;

    @BindView(R.id.ll_weigh)
    LinearLayout ll_weigh;

    @BindView(R.id.tv_special)
    TextView tv_special;

    @BindView(R.id.ll_special)
    LinearLayout ll_special;

    /**
     * Starts as an empty list so the row loops in initView add nothing when the shop sends no
     * tiered distance rules or special rules.
     */
    private ArrayList<DistancePrice> distancePrices = new ArrayList<>();
    /**
     * These stay null unless their JSON is present; initView checks for null and skips the
     * matching rows.
     */
    private DistanceOver distanceOver;
    private WeighPrice weighPrice;
    private ArrayList<SpecialPrice> specialPrices = new ArrayList<>();

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Expects the "bean" extra to be set, because bean.data is read straight away. Each rule
        // below is decoded only when its string is non-empty.
        ShopInfoResponse bean = (ShopInfoResponse) getIntent().getSerializableExtra("bean");
        if (!TextUtils.isEmpty(bean.data.rule_distance_cost)) {
            distancePrices = new Gson().fromJson(bean.data.rule_distance_cost, new TypeToken<ArrayList<DistancePrice>>() {
            }.getType());
        }
        if (!TextUtils.isEmpty(bean.data.rule_distance_income)) {
            distanceOver = new Gson().fromJson(bean.data.rule_distance_income, DistanceOver.class);
        }
        if (!TextUtils.isEmpty(bean.data.rule_weight)) {
            weighPrice = new Gson().fromJson(bean.data.rule_weight, WeighPrice.class);
        }
        // The special rules are also skipped when the string is the literal text null, which
        // leaves specialPrices as the empty list.
        if (!TextUtils.isEmpty(bean.data.rule_situation) && !bean.data.rule_situation.equals("null")) {
            specialPrices = new Gson().fromJson(bean.data.rule_situation, new TypeToken<ArrayList<SpecialPrice>>() {
            }.getType());
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_price_pro);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("计价规则");
        mToolbar.setMenuText("");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });
        // Each container is emptied before rows are added, so running initView again rebuilds the
        // rows instead of appending duplicates.
        ll_distance.removeAllViews();
        for (int i = 0; i < distancePrices.size(); i++) {
            View itemView = UIUtils.inflate(R.layout.item_price_fee);
            TextView tv_1 = itemView.findViewById(R.id.tv_1);
            TextView tv_2 = itemView.findViewById(R.id.tv_2);
            // A tier with start 0, stop 3 and value 5 shows as 0-3公里 on the left and 5元 on the
            // right.
            tv_1.setText(distancePrices.get(i).start + "-" + distancePrices.get(i).stop + "公里");
            tv_2.setText(distancePrices.get(i).value + "元");
            ll_distance.addView(itemView);
        }
        // The over-distance rule adds one extra row after the tiers; for example, over 10 and
        // over_value 2 give 超过10公里 and 每公里+2元.
        if (distanceOver != null) {
            View itemView = UIUtils.inflate(R.layout.item_price_fee);
            TextView tv_1 = itemView.findViewById(R.id.tv_1);
            TextView tv_2 = itemView.findViewById(R.id.tv_2);
            tv_1.setText("超过" + distanceOver.over + "公里");
            tv_2.setText("每公里+" + distanceOver.over_value + "元");
            ll_distance.addView(itemView);
        }

        ll_weigh.removeAllViews();
        // One weight rule yields two rows: weight up to start costs 0, and each kilogram beyond it
        // costs value. For example, start 5 and value 1 give 5公斤内 with 0元, and 超过5公斤 with 每公斤+1元.
        if (weighPrice != null) {
            View itemView = UIUtils.inflate(R.layout.item_price_fee);
            TextView tv_1 = itemView.findViewById(R.id.tv_1);
            TextView tv_2 = itemView.findViewById(R.id.tv_2);
            tv_1.setText(weighPrice.start + "公斤内");
            tv_2.setText("0元");
            ll_weigh.addView(itemView);

            View itemView2 = UIUtils.inflate(R.layout.item_price_fee);
            TextView tv_12 = itemView2.findViewById(R.id.tv_1);
            TextView tv_22 = itemView2.findViewById(R.id.tv_2);
            tv_12.setText("超过" + weighPrice.start + "公斤");
            tv_22.setText("每公斤+" + weighPrice.value + "元");
            ll_weigh.addView(itemView2);
        }

        ll_special.removeAllViews();
        for (int i = 0; i < specialPrices.size(); i++) {
            // Only rules whose status is "1" are listed. A window from 00:00 to 00:00 is shown as
            // 全天, and any other window is shown as the name followed by start-end, such as
            // 08:00-10:00.
            if (specialPrices.get(i).status.equals("1")) {
                if (specialPrices.get(i).start_time.equals("00:00") && specialPrices.get(i).end_time.equals("00:00")) {
                    View itemView = UIUtils.inflate(R.layout.item_price_fee);
                    TextView tv_1 = itemView.findViewById(R.id.tv_1);
                    TextView tv_2 = itemView.findViewById(R.id.tv_2);
                    tv_1.setText(specialPrices.get(i).name + " 全天");
                    tv_2.setText(specialPrices.get(i).add_amount + "元");
                    ll_special.addView(itemView);
                } else {
                    View itemView = UIUtils.inflate(R.layout.item_price_fee);
                    TextView tv_1 = itemView.findViewById(R.id.tv_1);
                    TextView tv_2 = itemView.findViewById(R.id.tv_2);
                    tv_1.setText(specialPrices.get(i).name + " " + specialPrices.get(i).start_time + "-" + specialPrices.get(i).end_time);
                    tv_2.setText(specialPrices.get(i).add_amount + "元");
                    ll_special.addView(itemView);
                }
            }
        }
    }
}
