/*
 * Shows whether the shop is bound to each third-party delivery platform and lets the user bind or
 * unbind. Each time the screen resumes, getInfo shows the loading dialog and asks PingtaiPresenter
 * for the binding state through "pingtai/getThirdInfo". The IPingtaiView methods implemented below
 * are the callbacks for that request. loadData repaints each platform row and records isMeituan
 * and isEleme. A tap on a bind button reads those flags to choose between an unbind dialog and
 * loadUrl, whose reply reaches loadDataUrl and opens the next screen. Both requests share one
 * loading dialog, which dialogDismiss hides.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.PingtaiResponse;
import com.velnora.lewaimai.fastdistribution.bean.PingtaiUrlResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IPingtaiView;
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.PingtaiPresenter;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

public class PingtaiBindActivity extends BaseActivity implements View.OnClickListener, IPingtaiView {

    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.ll_ebai)
    LinearLayout ll_ebai;
    @BindView(R.id.ll_eleme)
    LinearLayout ll_eleme;
    @BindView(R.id.ll_ebai_bind_info)
    LinearLayout ll_ebai_bind_info;
    @BindView(R.id.tv_ebai_info)
    TextView tv_ebai_info;
    @BindView(R.id.tv_ebai_bind)
    TextView tv_ebai_bind;
    @BindView(R.id.ll_eleme_bind_info)
    LinearLayout ll_eleme_bind_info;
    @BindView(R.id.tv_eleme_info)
    TextView tv_eleme_info;
    @BindView(R.id.tv_eleme_bind)
    TextView tv_eleme_bind;
    @BindView(R.id.tv_bind_meituan_type)
    TextView tv_bind_meituan_type;

    /**
     * Created in initData with this activity passed as its IPingtaiView, and used by both getInfo
     * and loadUrl.
     */
    private PingtaiPresenter presenter;
    /**
     * Created lazily by showLoadingDialog and then reused; it stays null until the first request
     * is made.
     */
    private LoadingDialog2 loadingDialog;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    private PingtaiResponse myban;

    @BindView(R.id.ll_meituan)
    LinearLayout ll_meituan;
    @BindView(R.id.ll_meituan_bind_info)
    LinearLayout ll_meituan_bind_info;
    @BindView(R.id.tv_meituan_info)
    TextView tv_meituan_info;
    @BindView(R.id.tv_meituan_bind)
    TextView tv_meituan_bind;

    /**
     * Mirrors the last loaded meituan is_blind value. It is false until loadData runs, so a tap
     * before the first reply takes the bind path.
     */
    private boolean isMeituan=false;
    /**
     * Mirrors the last loaded eleme is_blind value and has the same false default as isMeituan.
     */
    private boolean isEleme=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        presenter=new PingtaiPresenter(this);
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because the binding looks each view up
        // in the inflated layout and throws when one is missing.
        setContentView(R.layout.activity_pingtai_bind);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("第三方外卖平台绑定");
        // The menu text is empty and onMenuClick does nothing, so only the back button acts.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the rows show fresh state after returning from the web
        // or type screens that loadDataUrl starts.
        getInfo();
    }

    private void getInfo() {
        showLoadingDialog();
        presenter.getData("pingtai/getThirdInfo");
    }

    @Override
    @OnClick({R.id.tv_eleme_bind,R.id.tv_ebai_bind,R.id.tv_meituan_bind})
    public void onClick(View v) {
        // Bound platforms open a dialog. Unbound ones request a URL, with type "1" for eleme and
        // type "2" for meituan.
        switch (v.getId()){
            case R.id.tv_eleme_bind:
                if(isEleme){
                    showElemeUnbindDialog();
                }else{
                    loadUrl("1");
                }
                break;
            case R.id.tv_meituan_bind:
                // Once confirmed, the meituan unbind dialog sends the same type "2" request as
                // binding.
                if(isMeituan){
                    showUnbindDialog();
                }else {
                    loadUrl("2");
                }
                break;
        }
    }

    /**
     * Builds a two-button confirm dialog from dialog_normal. Cancel only dismisses it. Confirm
     * dismisses it and then calls loadUrl("2"), so unbinding also goes through the URL reply in
     * loadDataUrl.
     */
    private void showUnbindDialog() {
        View view= View.inflate(this, R.layout.dialog_normal,null);
        final Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        // getIdentifier returns 0 for a name it cannot resolve, and findViewById then gives null,
        // which is why the divider is only recoloured when it is found.
        View divider = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            int color = Color.TRANSPARENT;
            divider.setBackgroundColor(color);
        }

        TextView tv_tips1=view.findViewById(R.id.tv_tips1);
        tv_tips1.setVisibility(View.GONE);
        TextView tv_tips2=view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("确定要解绑吗？");
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view);
        // Outside taps do not close the dialog, so the user has to pick a button.
        cancelDialog.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()){
                    cancelDialog.dismiss();
                }
            }
        });
        // This lookup goes through the dialog, so it only works after setContentView above has
        // attached the view.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()){
                    cancelDialog.dismiss();
                }
                loadUrl("2");
            }
        });
        cancelDialog.show();
    }

    /**
     * Builds an information-only dialog that tells the user to revoke the authorization in the
     * merchant app's service market. The quit button is hidden and confirm only dismisses, so no
     * request is sent and isEleme stays unchanged.
     */
    private void showElemeUnbindDialog() {
        View view= View.inflate(this, R.layout.dialog_normal,null);
        final Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        View divider = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            int color = Color.TRANSPARENT;
            divider.setBackgroundColor(color);
        }

        TextView tv_tips1=view.findViewById(R.id.tv_tips1);

        tv_tips1.setVisibility(View.GONE);
        TextView tv_tips2=view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("请前往您的淘宝闪购商家app-》服务市场取消授权");
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        tv_quit.setVisibility(View.GONE);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()){
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()){
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.show();
    }


    @Override
    public void loadFial() {

    }

    /**
     * Repaints both platform rows from the reply. bean.data.meituan.is_blind and
     * bean.data.eleme.is_blind must be non-null, because equals is called on them. Example:
     * meituan is_blind "1" with an empty type shows the red unbind button, the type label reading
     * print mode, and the shop name. An is_blind of "0" hides both the info row and the type
     * label.
     */
    @Override
    public void loadData(PingtaiResponse bean) {
        myban=bean;
        //is_blind为0表示未绑定，其他值表示已绑定；type为1是无冲突模式，否则是接单打印模式
        if(bean.data.meituan.is_blind.equals("0")){
            //美团未绑定
            isMeituan=false;
            tv_meituan_bind.setText("去绑定");
            tv_meituan_bind.setTextColor(0xff50c355);
            tv_bind_meituan_type.setVisibility(View.GONE);
            tv_meituan_bind.setBackgroundResource(R.drawable.shape_white_c13);
            ll_meituan_bind_info.setVisibility(View.GONE);
        }else{
            //美团已经绑定
            isMeituan=true;
            tv_meituan_bind.setText("解除绑定");
            tv_meituan_bind.setTextColor(0xffdf372a);
            tv_bind_meituan_type.setVisibility(View.VISIBLE);
            // Only the type "1" shows the no-conflict mode; an empty type or any other value shows
            // the print mode.
            if (TextUtils.isEmpty(bean.data.meituan.type)){
                tv_bind_meituan_type.setText("接单打印模式");
            }else {
                if (bean.data.meituan.type.equals("1")){
                    tv_bind_meituan_type.setText("无冲突模式");
                }else {
                    tv_bind_meituan_type.setText("接单打印模式");
                }
            }
            tv_meituan_bind.setBackgroundResource(R.drawable.shape_red_c13);
            ll_meituan_bind_info.setVisibility(View.VISIBLE);
            tv_meituan_info.setText(bean.data.meituan.shopname);
        }
        if(bean.data.eleme.is_blind.equals("0")){
            //饿了么未绑定
            isEleme=false;
            tv_eleme_bind.setText("去绑定");
            tv_eleme_bind.setTextColor(0xff50c355);
            tv_eleme_bind.setBackgroundResource(R.drawable.shape_white_c13);
            ll_eleme_bind_info.setVisibility(View.GONE);
        }else{
            //饿了么已经绑定
            isEleme=true;
            tv_eleme_bind.setText("解除绑定");
            tv_eleme_bind.setTextColor(0xffdf372a);
            tv_eleme_bind.setBackgroundResource(R.drawable.shape_red_c13);
            ll_eleme_bind_info.setVisibility(View.VISIBLE);
            tv_eleme_info.setText(bean.data.eleme.shopname);
        }
        // The root only becomes visible here, after a reply has been applied.
        ll_root.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing happens when url is empty. With only url, WebViewActivity opens it. When url2 is
     * also present, BindMeiTuanTypeActivity receives both, crossed over: the extra "url1" carries
     * url2 and the extra "url2" carries url.
     */
    @Override
    public void loadDataUrl(PingtaiUrlResponse bean) {
        if(!TextUtils.isEmpty(bean.data.url)){
            if(TextUtils.isEmpty(bean.data.url2)){
                Intent intent=new Intent(PingtaiBindActivity.this, WebViewActivity.class);
                intent.putExtra("url",bean.data.url);
                startActivity(intent);
            }else{
                Intent intent=new Intent(PingtaiBindActivity.this, BindMeiTuanTypeActivity.class);
                intent.putExtra("url1",bean.data.url2);
                intent.putExtra("url2",bean.data.url);
                startActivity(intent);
            }
        }
    }

    /**
     * The argument is the platform type code used in onClick, not an address; the request path is
     * fixed.
     */
    private void loadUrl(String url){
        showLoadingDialog();
        presenter.getDataUrl(url,"pingtai/getThirdurl");
    }

    @Override
    public void dialogDismiss() {
        dissLoadingDialog();
    }

    @Override
    public void showToast(String s) {
        // Appending "" turns a null message into the text "null" instead of passing null on.
        UIUtils.showToast(s+"");
    }

    /**
     * Reusing the single instance keeps repeated requests from stacking several dialogs.
     */
    private void showLoadingDialog(){
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog2(this,R.style.transparentDialog);
        }
        loadingDialog.show();
    }
    /**
     * Guards both the case where no request has been made yet and the case where the dialog is
     * already hidden.
     */
    private void dissLoadingDialog(){
        if (loadingDialog!=null&& loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
}
