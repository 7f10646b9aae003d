/*
 * Lets the user pick one of two binding modes and then opens a WebViewActivity on the page for
 * that mode. The two page addresses arrive as intent extras and are read in initData. initView
 * sets the layout, binds views with ButterKnife and wires the toolbar. After that, clicks on the
 * two mode rows and on the bind button all arrive in onClick. A row click stores the mode in type
 * and redraws the two selection icons. The bind button opens the page for the current mode and
 * closes this screen.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class BindMeiTuanTypeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.custom_toolbar)
    CustomToolbar mToolbar;

    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.iv_type1)
    ImageView iv_type1;

    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.iv_type2)
    ImageView iv_type2;

    @BindView(R.id.tv_bind)
    TextView tv_bind;

    /**
     * Selected mode: 1 picks url1, and any other value picks url2. It starts at 2, so pressing
     * bind before touching a row opens url2.
     */
    private int type = 2;
    private String url1 = "";
    private String url2 = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // getStringExtra returns null when an extra is absent, and that null replaces the
        // empty-string default.
        url1 = getIntent().getStringExtra("url1");
        url2 = getIntent().getStringExtra("url2");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_bind_mei_tuan_type);
        // Binding must follow setContentView, because the generated binding searches the window's
        // decor view for each required id.
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("美团外卖绑定模式");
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
    }

    /**
     * The generated binding installs listeners on these three ids that forward here. type decides
     * which address the bind button uses.
     */
    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.tv_bind})
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ll_type1:
                type = 1;
                changeSelect();
                break;
            case R.id.ll_type2:
                type = 2;
                changeSelect();
                break;
            case R.id.tv_bind:
                if (type == 1){
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", url1);
                    startActivity(intent);
                    // finish removes this screen from the task, so backing out of the web page
                    // does not return here.
                    finish();
                }else{
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", url2);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Marks the row that matches type with the selected icon and the other row with the
     * not-selected icon. For type 1 the first row is marked, and for any other value the second
     * row is.
     */
    private void changeSelect() {
        if (type == 1){
            iv_type1.setImageResource(R.mipmap.recharge_icon_select);
            iv_type2.setImageResource(R.mipmap.charge_not_select);
        }else{
            iv_type2.setImageResource(R.mipmap.recharge_icon_select);
            iv_type1.setImageResource(R.mipmap.charge_not_select);
        }
    }
}
