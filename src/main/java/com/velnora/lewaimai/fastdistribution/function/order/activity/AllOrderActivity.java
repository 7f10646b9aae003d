/*
 * Hosts the order list screen: six order-status pages in a ViewPager, kept in step with a row of
 * six radio buttons. initData fills fragmentList, and initView binds the views, sets the toolbar
 * and attaches OrderPager, which reads that list. Checking a radio button moves the pager through
 * onCheckedChanged. Selecting a page re-checks the matching button through onPageSelected. Both
 * paths depend on the buttons' child order in rg_navigation matching the fragment order in
 * fragmentList.
 */
package com.velnora.lewaimai.fastdistribution.function.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.base.BaseFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.AllFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.CancelFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.CompleteFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.DeliveringFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.IgnoreFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.SongdaFragment;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 订单首页
 */
public class AllOrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    /**
     * Each bound field stays null until ButterKnife.bind runs in initView, so none of them can be
     * used before then.
     */
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.rg_navigation)
    RadioGroup rg_navigation;
    @BindView(R.id.rb_all)
    RadioButton rb_all;
    @BindView(R.id.rb_deivery)
    RadioButton rb_deivery;
    @BindView(R.id.rb_songda)
    RadioButton rb_songda;
    @BindView(R.id.rb_complete)
    RadioButton rb_complete;
    @BindView(R.id.rb_ignore)
    RadioButton rb_ignore;
    @BindView(R.id.rb_cancel)
    RadioButton rb_cancel;
    @BindView(R.id.vp_order)
    ViewPager vp_order;
    @BindView(R.id.tab)
    TabPageIndicator tab;

    /**
     * Holds the six page fragments in tab order: index 0 is all orders and index 5 is cancelled.
     * Both adapters read this list, so it must be filled before initView calls setAdapter, because
     * the pager calls getCount right away.
     */
    private List<BaseFragment> fragmentList;
    private OrderPager orderPager;
    /**
     * Page titles in the same order and count (6) as fragmentList; MyAdapter reads them by
     * position.
     */
    private String datas[]={"全部", "配送中", "已送达", "已完成", "已忽略", "已取消"};
    /**
     * Index of the last page picked from the radio group, 0 to 5; an unmatched button id leaves
     * the previous value in place.
     */
    private int num=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // A fresh list is always empty here, so the size check passes and all six fragments are
        // added in the order the radio buttons use.
        fragmentList = new ArrayList<BaseFragment>();
        if(fragmentList.size()==0){
            fragmentList.add(new AllFragment());
            fragmentList.add(new DeliveringFragment());
            fragmentList.add(new SongdaFragment());
            fragmentList.add(new CompleteFragment());
            fragmentList.add(new IgnoreFragment());
            fragmentList.add(new CancelFragment());
        }
    }

    @Override
    public void initView() {
        // The layout must be inflated before ButterKnife.bind, or the view lookups have nothing to
        // search.
        setContentView(R.layout.activity_all_order);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setImageViewMenuIcon(R.mipmap.search);
        mToolbar.setTitleText("全部订单");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            // Sets SearchActivity's static type to 0 before starting the search screen.
            @Override
            public void onMenuClick() {
                //跳入搜索页面
                SearchActivity.type=0;
                startActivity(new Intent(AllOrderActivity.this, SearchActivity.class));
            }
        });



        // The listener is attached before rb_all is checked below, so that first check already
        // drives the pager.
        rg_navigation.setOnCheckedChangeListener(this);
        orderPager=new OrderPager(getSupportFragmentManager());
        // Keeps one page on each side of the current one created, so the next tab is ready when
        // the user swipes.
        vp_order.setOffscreenPageLimit(1);
        vp_order.setAdapter(orderPager);
        vp_order.addOnPageChangeListener(this);
        // Checking rb_all fires onCheckedChanged, which sets num to 0 and shows page 0. That page
        // selection then re-checks rb_all, which is already checked, so no further event fires and
        // the loop stops.
        rb_all.setChecked(true);


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Maps the page index to a radio child by position. For example, swiping to page 3 checks
     * child 3, rb_complete, provided the layout lists the buttons in tab order. Checking a button
     * that is already checked raises no new change event, which keeps this from bouncing back and
     * forth with onCheckedChanged.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) rg_navigation.getChildAt(vp_order.getCurrentItem())).setChecked(true);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Turns the checked button id into a page index, for example rb_songda gives 2, then moves
        // the pager to that page.
        if (checkedId == rb_all.getId()) {
            num = 0;
        } else if (checkedId == rb_deivery.getId()) {
            num = 1;
        } else if (checkedId == rb_songda.getId()) {
            num = 2;
        } else if (checkedId == rb_complete.getId()) {
            num = 3;
        } else if (checkedId == rb_ignore.getId()) {
            num = 4;
        } else if (checkedId == rb_cancel.getId()) {
            num = 5;
        }
        vp_order.setCurrentItem(num);
    }

    /**
     * 适配器
     */
    private class MyAdapter extends FragmentPagerAdapter {
        /**
         * Adapter that gives a page count from datas and titles by position; the pager here uses
         * OrderPager instead.
         */
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return datas.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return datas[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }


    }



    /**
     * Pager adapter used by vp_order; its count comes from fragmentList, so pages follow the list
     * exactly.
     */
    class OrderPager extends FragmentPagerAdapter{

        private OrderPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }
}
