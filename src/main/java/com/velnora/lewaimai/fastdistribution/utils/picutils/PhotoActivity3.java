/*
 * Shows delivery photos full screen in a ViewPager, for viewing only. initData reads a JSON list
 * of image URLs and a start index from the intent extras. initView builds the layout, hides the
 * delete and confirm buttons, and opens the pager at that index. The inner adapter makes one
 * ImageView per URL and loads it through Glide, using a default drawable while loading and on
 * error.
 */
package com.velnora.lewaimai.fastdistribution.utils.picutils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityPhoto3Binding;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 送达照片查看：extra "imgs" 为图片地址的 JSON 数组，"ID" 为起始下标，左右滑动翻页
 */
public class PhotoActivity3 extends BaseActivity {
    private ActivityPhoto3Binding bind;
    /**
     * Starts as an empty list rather than null, so a missing or malformed extra leaves the pager
     * with no pages.
     */
    private List<String> imgs = new ArrayList<>();
    private int index;

    @Override
    public void initData() {
        String json = getIntent().getStringExtra("imgs");
        if (json != null) {
            try {
                // The anonymous TypeToken carries the generic element type, which Gson needs to
                // build a List of String.
                List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                if (list != null) {
                    // Gson returns null for empty input or a JSON null, and in that case the empty
                    // list is kept.
                    imgs = list;
                }
            } catch (RuntimeException e) {
                // 格式不对时按没有图片处理
            }
        }
        // 起始下标限制在图片范围内
        index = Math.max(0, Math.min(getIntent().getIntExtra("ID", 0), imgs.size() - 1));
    }

    @Override
    public void initView() {
        bind = ActivityPhoto3Binding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // 只是查看已送达的照片，不能删除，也不需要确定
        bind.photoBtDel.setVisibility(View.GONE);
        bind.photoBtEnter.setVisibility(View.GONE);
        bind.photoBtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bind.viewpager.setAdapter(new PhotoAdapter());
        // The index was clamped in initData: ID 9 with 5 images gives 4, and with no images it is
        // 0. Passing false jumps to the page without animation.
        bind.viewpager.setCurrentItem(index, false);
    }

    /**
     * 每页一个 ImageView，用 Glide 加载
     */
    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // whole check.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoActivity3.this);
            // FIT_CENTER scales the whole photo to fit the page without cropping it.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The same drawable serves as both the placeholder and the error image.
            UIUtils.glideAppLoad(PhotoActivity3.this, imgs.get(position), R.mipmap.personal_default, imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager passes back the object instantiateItem returned, which is the page's view,
            // so it can be removed directly.
            container.removeView((View) object);
        }
    }
}
