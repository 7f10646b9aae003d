/*
 * Shows a confirmation screen for deleting the logged-in account, with the user's avatar and name.
 * initData creates the presenter and reads the stored username. initView builds the toolbar,
 * avatar and prompt text, so it needs that username already set. Tapping the delete button opens a
 * confirm dialog; confirming shows a loading dialog and asks the presenter to call the delete
 * endpoint. This activity is handed to the presenter as its ISettingView, so setSuc, dialogDismiss
 * and showToast are where results arrive; setSuc unbinds push, clears stored login state and moves
 * to OtherLoginActivity.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.igexin.sdk.PushManager;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.base.BaseApplication;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.ISettingView;
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.ISettingPresenter;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.utils.MD5;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

public class DeleteAccountActivity extends BaseActivity implements View.OnClickListener, ISettingView {


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;

    @BindView(R.id.ll_delete)
    Button ll_delete;


    private SharedPreferences sp;
    private String  username;
    private ISettingPresenter presenter;
    /**
     * Created lazily on first use and then reused, so repeated deletes show the same dialog
     * instance.
     */
    private LoadingDialog2 loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        presenter = new ISettingPresenter(this);
        // Must run before initView builds the prompt text; if username is still null there, the
        // concatenation prints the word "null".
        username = SharedPreferencesUtil.getUserName();

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_delete_account);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("注销");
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


        sp = BaseApplication.getPreferences();

        String usernameImg = SharedPreferencesUtil.getUserImg();
           // A stored path without "http" anywhere in it is treated as relative and gets the image
           // base URL prefixed, e.g. "avatar/1.png" becomes BASE_IMG_URL + "avatar/1.png"; a full
           // URL passes through unchanged.
           usernameImg = !usernameImg.contains("http") ? RetrofitManager.BASE_IMG_URL + usernameImg : usernameImg;
            // The personal_default mipmap is the placeholder Glide uses while loading.
            UIUtils.glideAppLoad(this, usernameImg , R.mipmap.personal_default, iv_person);


        tv_name.setText("确定要注销" + username+ "账号吗？");
    }

    @Override
    @OnClick({ R.id.ll_delete })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_delete:
                // Deletion never starts straight from the button; it always goes through the
                // confirm dialog first.
                showDeleteDialog();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }



    @Override
    public void setSuc() {
        UIUtils.showToast("注销成功！");
        // Unbinds the Alibaba push account. Both callbacks run the same cleanup and navigation, so
        // the user is logged out whether or not the unbind succeeds.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                MyLogUtils.printf(1, "NotificationPush", "alipush unbindAccount onSuccess: " + s);
                // Clears the saved password, resets the gray flag to "0" and blanks the notice
                // date so the next login starts fresh.
                SharedPreferencesUtil.savePass("");
                SharedPreferencesUtil.setIsGray("0");
                SharedPreferencesUtil.setNOTICEDATE("");
                startActivity(new Intent(DeleteAccountActivity.this, OtherLoginActivity.class));
                // Finishing removes this screen, so Back from the login screen cannot return to
                // the deleted account.
                finish();
            }

            @Override
            public void onFailed(String s, String s1) {
                MyLogUtils.printf(1, "NotificationPush", "alipush unbindAccount onFailed s: " + s + " s1: " + s1);
                SharedPreferencesUtil.savePass("");
                SharedPreferencesUtil.setIsGray("0");
                SharedPreferencesUtil.setNOTICEDATE("");
                startActivity(new Intent(DeleteAccountActivity.this, OtherLoginActivity.class));
                finish();
            }
        });
    }

    @Override
    public void setFial() {

    }

    private  void gettuiUnBind(String username) {
        final String clientid = PushManager.getInstance().getClientid(getApplicationContext());
        if (clientid != null){
            boolean b = PushManager.getInstance().unBindAlias(getApplicationContext(), MD5.MD5(username), true);
            Log.e("LoginActivity","onReceiveClientId -> " + b +"MD5:"+MD5.MD5(username));
        }

    }

    @Override
    public void dialogDismiss() {
        dissLoadingDialog();
    }

    @Override
    public void showToast(String s) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to the toast.
        UIUtils.showToast("" + s);
    }

    private void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        // Safe to call when no loading dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    private void showDeleteDialog() {
        View view = View.inflate(this, R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);

        // Looks up the platform title divider by name. getIdentifier returns 0 when no such
        // resource exists, and the lookup then yields null, hence the null check below.
        int divierId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divier = cancelDialog.findViewById(divierId);

        if (divier != null) {
            divier.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        String str1 = "是否确定注销?";
        tv_tips1.setText(str1);
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips2.setVisibility(View.GONE);
        TextView tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view);
        // Outside taps do not close the dialog, so the user must choose either cancel or confirm.
        cancelDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // The button can be found through the dialog because setContentView was already called
        // with the inflated view.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is closed before the loading dialog appears, so the two are
                // never on screen together.
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                showLoadingDialog();
                // The presenter receives the relative endpoint path; the loading dialog stays up
                // until dialogDismiss is called.
                presenter.deleteAccount("account/deleteaccount");

            }
        });
        cancelDialog.show();


    }


}
