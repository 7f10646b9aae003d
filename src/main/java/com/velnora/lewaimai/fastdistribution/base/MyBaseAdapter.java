/*
 * Wraps the caller's list without copying it, so changes show after notifyDataSetChanged; a null
 * list counts as empty, and item ids are just positions.
 */
package com.velnora.lewaimai.fastdistribution.base;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器的基类：条目数和条目来自给定的列表，子类只写 getView
 */
public abstract class MyBaseAdapter extends BaseAdapter {
    private List list;

    public MyBaseAdapter(List list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
