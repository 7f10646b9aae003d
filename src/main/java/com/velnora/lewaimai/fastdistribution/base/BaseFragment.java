/*
 * Lets a holder tell any list page to reload without knowing its type.
 */
package com.velnora.lewaimai.fastdistribution.base;

import androidx.fragment.app.Fragment;

/**
 * 列表页的基类：load() 由页面在需要时重新加载数据
 */
public abstract class BaseFragment extends Fragment {

    public abstract void load();
}
