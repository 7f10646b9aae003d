/*
 * Hosts the four order list pages in a ViewPager and keeps it in step with the rg_navigation tab
 * bar. Checking a tab moves to its page, and selecting a page checks the tab at the same child
 * index, so the tab order must match the order of fragmentList. The fragments are built in
 * initData before initView attaches the adapter, which relies on BaseActivity calling them in that
 * order. A receiver for the package-scoped "finishHome" action closes this screen when another
 * screen sends that action; it is registered in initView and unregistered in onDestroy. onResume
 * shows a banner with a settings shortcut while notifications are off, and Back sends the task to
 * the background instead of finishing.
 */
package com.velnora.lewaimai.fastdistribution;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.base.BaseFragment;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityHomeBinding;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.MineActivity;
import com.velnora.lewaimai.fastdistribution.function.order.activity.SearchActivity;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.ConfirmFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.DeliveringFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.PickFragment;
import com.velnora.lewaimai.fastdistribution.function.order.fragment.WaitFragment;
import com.velnora.lewaimai.fastdistribution.function.send.activity.SendOrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：待发单、待接单、取货中、配送中四个订单页
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, View.OnClickListener {
    private ActivityHomeBinding bind;
    /**
     * Filled once in initData and read by OrderPager by index; position i belongs to tab i of
     * rg_navigation.
     */
    private List<BaseFragment> fragmentList;

    /**
     * 其它页面登录或退出时发出 finishHome，关闭旧账号的首页
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void initData() {
        fragmentList = new ArrayList<BaseFragment>();
        // 页码顺序与 rg_navigation 中按钮的顺序一致
        fragmentList.add(new WaitFragment());
        fragmentList.add(new ConfirmFragment());
        fragmentList.add(new PickFragment());
        fragmentList.add(new DeliveringFragment());
    }

    @Override
    public void initView() {
        bind = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, and the action
        // carries the package name, matching the one ChangeAccountActivity sends.
        ContextCompat.registerReceiver(this, finishReceiver, new IntentFilter(getPackageName() + "/finishHome"), ContextCompat.RECEIVER_NOT_EXPORTED);
        bind.llSearch.setOnClickListener(this);
        bind.tvSendorder.setOnClickListener(this);
        bind.ivPerson.setOnClickListener(this);
        bind.tvOpen.setOnClickListener(this);
        bind.rgNavigation.setOnCheckedChangeListener(this);
        // Keeps one page on each side of the current page laid out.
        bind.vpOrder.setOffscreenPageLimit(1);
        bind.vpOrder.setAdapter(new OrderPager(getSupportFragmentManager()));
        bind.vpOrder.addOnPageChangeListener(this);
        // Runs after the listener and the adapter are set, so onCheckedChanged can select page 0.
        bind.rbWait.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 通知未开启时提示去开启
        bind.llPer.setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == bind.llSearch) {
            // A static field rather than an intent extra, so the value stays set for later opens
            // until something changes it.
            SearchActivity.type = 1;
            startActivity(new Intent(this, SearchActivity.class));
        } else if (v == bind.tvSendorder) {
            startActivity(new Intent(this, SendOrderActivity.class));
        } else if (v == bind.ivPerson) {
            startActivity(new Intent(this, MineActivity.class));
        } else if (v == bind.tvOpen) {
            // Opens the system details page for this app, where notifications can be turned on.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps a tab id to a page index; an id that is not listed leaves the page unchanged.
        if (checkedId == bind.rbWait.getId()) {
            bind.vpOrder.setCurrentItem(0);
        } else if (checkedId == bind.rbConfirm.getId()) {
            bind.vpOrder.setCurrentItem(1);
        } else if (checkedId == bind.rbPick.getId()) {
            bind.vpOrder.setCurrentItem(2);
        } else if (checkedId == bind.rbDelivering.getId()) {
            bind.vpOrder.setCurrentItem(3);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Picks the RadioGroup child by page position, so the group must hold only the four tabs,
        // in page order. The resulting onCheckedChanged sets the page that is already current,
        // which does not fire onPageSelected again, so no loop follows.
        bind.rgNavigation.check(bind.rgNavigation.getChildAt(position).getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back keeps the activity alive and moves the whole task behind other tasks; returning
            // true consumes the key so the default finish does not run.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads fragmentList directly, so the list must be filled before the adapter is attached.
     */
    class OrderPager extends FragmentPagerAdapter {

        private OrderPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager holds no fragment for this position; after that
            // the stored fragment is reused.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
