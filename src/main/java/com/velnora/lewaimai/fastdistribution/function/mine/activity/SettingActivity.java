/*
 * A settings screen that shows and changes the order-taking mode (the stored "fadan" value, "0" or
 * "1") and the "isGeXin" switch, summarises the notice settings, and opens the notice,
 * change-account, delete-account and system app-details screens. A mode change goes through the
 * presenter: updateFadan shows a loading dialog and sends temp_select, and only the setSuc
 * callback moves select, the checkmark rows and the saved value to the new mode, while
 * dialogDismiss closes the dialog. Logout unbinds the account from the cloud push service and,
 * whether that succeeds or fails, clears the saved password, notice date and gray flag before
 * opening OtherLoginActivity and finishing. A receiver registered in initData finishes this screen
 * when this app broadcasts the package-scoped "/finishHome" action.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.igexin.sdk.PushManager;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.base.BaseApplication;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.ISettingView;
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.ISettingPresenter;
import com.velnora.lewaimai.fastdistribution.utils.ButtonUtil;
import com.velnora.lewaimai.fastdistribution.utils.MD5;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

public class SettingActivity extends BaseActivity implements View.OnClickListener, ISettingView {
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.ll_manual)
    LinearLayout manual;
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.tv_manual_choose)
    LinearLayout tv_manual_choose;
    @BindView(R.id.tv_manual_no)
    LinearLayout tv_manual_no;

    @BindView(R.id.ll_auto)
    LinearLayout ll_auto;
    @BindView(R.id.tv_auto_choose)
    LinearLayout tv_auto_choose;
    @BindView(R.id.tv_auto_no)
    LinearLayout tv_auto_no;
    /**
     * Created in initData with this activity as its ISettingView, the interface whose setSuc,
     * setFial, dialogDismiss and showToast callbacks are implemented below.
     */
    private ISettingPresenter presenter;

    /**
     * select is the mode confirmed and stored, temp_select the mode last requested; they differ
     * while a request is pending or after one fails, until the next tap on a mode row.
     */
    private String select = "0";
    private String temp_select = "0";
    private String username;

    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.ll_open)
    LinearLayout ll_open;
    private HomeKeyEventBroadCastReceiver receiver;

    /**
     * Loaded from preferences in onResume and used only to choose the tv_info summary text.
     */
    private boolean isOpenNew=true;
    private boolean isOpenNo=true;
    private boolean isOpenCancel=true;
    private boolean isOpenTimeOut=true;
    private boolean isOpenCourier=true;

    @BindView(R.id.iv_gexinghua)
    ImageView iv_gexinghua;
    /**
     * Mirrors the "isGeXin" key of the application preferences, read as true when the key is
     * absent.
     */
    private boolean isGeXin = true;
    private SharedPreferences sp;
    @BindView(R.id.ll_per)
    LinearLayout ll_per;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        presenter=new ISettingPresenter(this);
        username=SharedPreferencesUtil.getUserName();
        //实例化广播
        receiver = new HomeKeyEventBroadCastReceiver();
        //实例化过滤器
        IntentFilter intentFilter = new IntentFilter();
        //添加动作
        intentFilter.addAction(getPackageName()+"/finishHome");
        // Registered as not exported, so only broadcasts sent from within this app can reach the
        // receiver; the action is the package name followed by "/finishHome".
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it;
        // every bound field stays null until then, so the toolbar calls below depend on this
        // order.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("设置");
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
        // Any stored value other than "0" shows the auto row as chosen: for "1", tv_manual_no and
        // tv_auto_choose become visible and the other two rows are hidden.
        select=SharedPreferencesUtil.getFadan();
        temp_select=select;
        if(select.equals("0")){
            tv_manual_no.setVisibility(View.GONE);
            tv_manual_choose.setVisibility(View.VISIBLE);
            tv_auto_choose.setVisibility(View.GONE);
            tv_auto_no.setVisibility(View.VISIBLE);
        }else{
            tv_manual_no.setVisibility(View.VISIBLE);
            tv_manual_choose.setVisibility(View.GONE);
            tv_auto_choose.setVisibility(View.VISIBLE);
            tv_auto_no.setVisibility(View.GONE);
        }
        sp = BaseApplication.getPreferences();
        isGeXin = sp.getBoolean("isGeXin", true);
        if (isGeXin) {//打开
            iv_gexinghua.setImageResource(R.mipmap.button_turn_on);
        } else {
            iv_gexinghua.setImageResource(R.mipmap.button_turn_off);
        }
    }

    /**
     * Reached through the debouncing listeners the binding installs; the two mode rows also check
     * ButtonUtil so a quick second tap does not send a second request.
     */
    @Override
    @OnClick({R.id.ll_manual, R.id.ll_auto, R.id.ll_notice, R.id.tv_change_account, R.id.tv_login_out, R.id.iv_gexinghua, R.id.ll_per, R.id.ll_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_manual:
                if (ButtonUtil.isFastDoubleClick()) {
                    return;
                }
                // Only the request value changes here; select, the visible rows and the stored
                // value wait for setSuc.
                temp_select="0";
                updateFadan();
                break;
            case R.id.ll_auto:
                if (ButtonUtil.isFastDoubleClick()) {
                    return;
                }
                temp_select="1";
                updateFadan();
                break;
            case R.id.ll_notice:
                startActivity(new Intent(SettingActivity.this, NoticeSettingActivity.class));
                break;
            case R.id.tv_change_account:
                startActivity(new Intent(SettingActivity.this,ChangeAccountActivity.class));
                break;
            case R.id.tv_login_out:
                showLoginOutDialog();
                break;
            case R.id.iv_gexinghua:
                //个推开关
                isGeXin=!isGeXin;
                if (isGeXin) {
                    iv_gexinghua.setImageResource(R.mipmap.button_turn_on);
                } else {
                    iv_gexinghua.setImageResource(R.mipmap.button_turn_off);
                }
                sp.edit().putBoolean("isGeXin", isGeXin).apply();
                break;
            case R.id.ll_per:

                getAppDetailSettingIntent(this);
                break;
                case R.id.ll_delete:

                    startActivity(new Intent(SettingActivity.this,DeleteAccountActivity.class));
                break;
        }
    }
    /**
     * Opens the system details page for this app's package in a new task; the context only
     * supplies the package name, while the activity itself starts the intent. From SDK 9 up it
     * uses the app-details settings action with a "package:" URI, otherwise it targets the
     * settings app's InstalledAppDetails class and passes the package as an extra.
     */
    public   void  getAppDetailSettingIntent(Context context){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(Build.VERSION.SDK_INT >= 9){
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if(Build.VERSION.SDK_INT <= 8){
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume so the summary is current after returning from
        // NoticeSettingActivity.
        isOpenNew=SharedPreferencesUtil.getISOPENNEW();
        isOpenNo=SharedPreferencesUtil.getISOPENNO();
        isOpenCancel=SharedPreferencesUtil.getISOPENCANCEL();
        isOpenTimeOut=SharedPreferencesUtil.getISOPENTIMEOUT();
        isOpenCourier=SharedPreferencesUtil.getISOPENCOURIER();
        // "已关闭" appears only when all five flags are false; one enabled flag, for example only the
        // courier notice, gives "已开启".
        if(!isOpenNew&&!isOpenNo&&!isOpenCancel&&!isOpenTimeOut&&!isOpenCourier){
            tv_info.setText("已关闭");
        }else{
            tv_info.setText("已开启");
        }
    }

    //修改接单类型
    private void updateFadan(){
        // The dialog goes up before the request and is closed only through the dialogDismiss
        // callback.
        showLoadingDialog();
        presenter.upData("order/setordertype",temp_select);
    }
    @Override
    public void setSuc() {
        // Anything other than "1" is treated as manual; onClick only ever sets "0" or "1".
        if(temp_select.equals("1")){
            select="1";
            tv_manual_no.setVisibility(View.VISIBLE);
            tv_manual_choose.setVisibility(View.GONE);
            tv_auto_choose.setVisibility(View.VISIBLE);
            tv_auto_no.setVisibility(View.GONE);
            SharedPreferencesUtil.saveFaDan(select);
        }else{
            select="0";
            tv_manual_no.setVisibility(View.GONE);
            tv_manual_choose.setVisibility(View.VISIBLE);
            tv_auto_choose.setVisibility(View.GONE);
            tv_auto_no.setVisibility(View.VISIBLE);
            SharedPreferencesUtil.saveFaDan(select);

        }
    }

    @Override
    public void setFial() {

    }

    @Override
    public void dialogDismiss() {
        dissLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        UIUtils.showToast("" + message);
    }

    /**
     * Created on first use and reused for later requests.
     */
    private LoadingDialog2 loadingDialog;
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            //初始化style
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        // Safe to call with no dialog created or one already hidden; both cases do nothing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    //以下为退出登录的代码
    private void showLoginOutDialog(){
        View view = View.inflate(this,R.layout.dialog_normal,null);
        Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        // Looks up the platform's title divider by resource name and makes it transparent; the
        // null check covers themes where no such view is found.
        View dividerId = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (dividerId != null) {
            dividerId.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView)view.findViewById(R.id.tv_tips1)).setText("是否确定退出?");
        ((TextView)view.findViewById(R.id.tv_tips2)).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView)view.findViewById(R.id.tv_confirm)).setText("确定");
        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // Confirming starts the push unbind; the dialog stays open until one of the unbind
        // callbacks dismisses it.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Unbind(cancelDialog);
            }
        });
        cancelDialog.show();
    }
    private void gettuiUnBind(String bindName){
        // Only when a push client id exists, unbinds the MD5 hash of bindName as an alias and logs
        // the call's result together with that hash.
        if (PushManager.getInstance().getClientid(getApplicationContext()) != null) {
            Log.e("LoginActivity", "onReceiveClientId -> " + PushManager.getInstance().unBindAlias(getApplicationContext(), MD5.MD5(bindName), true)+"MD5:"+MD5.MD5(bindName));
        }
    }
    /**
     * Both callbacks do the same cleanup, so logout completes whatever the unbind outcome; the
     * dialog is closed before the activity finishes.
     */
    private void Unbind(final Dialog mDialog){
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                MyLogUtils.printf(1,"NotificationPush", "alipush unbindAccount onSuccess: "+s );

                if (mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
                SharedPreferencesUtil.savePass("");
                SharedPreferencesUtil.setNOTICEDATE("");
                SharedPreferencesUtil.setIsGray("0");
                startActivity(new Intent(SettingActivity.this,OtherLoginActivity.class));
                finish();
            }

            @Override
            public void onFailed(String s, String s1) {
                MyLogUtils.printf(1,"NotificationPush", "alipush unbindAccount onFailed s: "+s+" s1: "+s1 );
                if (mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
                SharedPreferencesUtil.savePass("");
                SharedPreferencesUtil.setIsGray("0");
                SharedPreferencesUtil.setNOTICEDATE("");
                startActivity(new Intent(SettingActivity.this,OtherLoginActivity.class));
                finish();
            }
        });
    }
    /**
     * Declared as an inner class so it can call the activity's finish and getPackageName.
     */
    class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {
        static final String SYSTEM_REASON = "reason";
        static final String SYSTEM_HOME_KEY = "homekey"; //home key		//Home 键
        static final String SYSTEM_RECENT_APPS = "recentapps"; // long home key //长按Home 键 或者 activity切换键
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Any exception here, including one from an intent without an action, is caught
                // and ignored, leaving the screen open.
                if (intent.getAction().equals(getPackageName()+"/finishHome")) {
                    System.out.println("测试退出");
                    finish();
                }
            } catch (Exception e) {
            }
        }
    }

}
