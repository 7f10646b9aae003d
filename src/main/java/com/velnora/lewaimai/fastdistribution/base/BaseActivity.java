/*
 * Fixes the setup order for every screen: after the platform onCreate, initData runs before
 * initView, so initView may use anything initData prepared.
 */
package com.velnora.lewaimai.fastdistribution.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有页面的基类：onCreate 先调 initData() 再调 initView()，布局由子类在 initView 中设置
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    public abstract void initData();

    public abstract void initView();
}
