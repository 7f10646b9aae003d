/*
 * Shows the login accounts saved in shared preferences and lets the user clear one from the list.
 * initData parses the stored JSON into accountPassBeans and moves the logged-in account to the
 * front; initView builds the toolbar and an adapter over that same list. Confirming removal of a
 * different account just removes it, re-saves the list and refreshes. Removing the logged-in
 * account first broadcasts finishHome and unbinds the push account. Then, whether the unbind
 * succeeds or fails, gotoLogin wipes the stored credentials, saves the shortened list and opens
 * OtherLoginActivity.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.base.MyBaseAdapter;
import com.velnora.lewaimai.fastdistribution.bean.AccountPassBean;
import com.velnora.lewaimai.fastdistribution.bean.LoginResponse;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.MD5;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog;

import java.util.ArrayList;

public class AccountManActivity extends BaseActivity {

    @BindView(R.id.toolbar_img_back)
    ImageView toolbar_img_back;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbar_tv_title;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbar_tv_menu;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Holds the bottom dialog most recently opened by showDeleteDialog; both confirm paths and
     * cancel dismiss it through this field.
     */
    private Dialog deleteDialog;
    private LoadingDialog mDialog;
    private String userlist;
    /**
     * The same list object is given to the adapter in initView, so changes here show up after
     * notifyDataSetChanged.
     */
    private ArrayList<AccountPassBean> accountPassBeans = new ArrayList<>();
    public String username;
    private String password;
    /**
     * Captured once in initData; the confirm handler compares against it to decide whether the
     * account being cleared is the one logged in.
     */
    public String oldusername;
    public String oldpassword;
    private AccountAdapter adapter;
    private LoginResponse res;
    private static final int MARK_LOGIN = 1;
    private static final int GRAY = 22;
    private boolean isGray = false;
    private String tinyint = "0";
    private String visiblepass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        oldusername = SharedPreferencesUtil.getUserName();
        oldpassword = SharedPreferencesUtil.getPass();//原始密码
        userlist = SharedPreferencesUtil.getUserList();
        // A null or empty stored string leaves the list as the empty one created at declaration.
        if (!TextUtils.isEmpty(userlist)) {
            Gson gson = new Gson();
            accountPassBeans = gson.fromJson(userlist, new TypeToken<ArrayList<AccountPassBean>>() {
            }.getType());
            // 把当前登录的账号移到列表最前
            for (int i = 0; i < accountPassBeans.size(); i++) {
                // Index 0 is skipped because that account is already first; break stops at the
                // first match. Example: [a, b, c] with c logged in becomes [c, a, b].
                if (accountPassBeans.get(i).username.equals(oldusername) && i != 0) {
                    AccountPassBean accountPassBean = accountPassBeans.get(i);
                    accountPassBeans.remove(i);
                    accountPassBeans.add(0,accountPassBean);
                    break;
                }
            }
        }
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, otherwise the bound views cannot be
        // found.
        setContentView(R.layout.activity_account_man);
        ButterKnife.bind(this);
        toolbar_tv_title.setText("管理");
        toolbar_tv_menu.setText("取消");
        // Both the back icon and the cancel menu text simply close the screen.
        toolbar_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountManActivity.this.finish();
            }
        });
        toolbar_tv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountManActivity.this.finish();
            }
        });
        // The adapter keeps whatever list object exists at this moment, so the list parsed in
        // initData appears only if initData has already run.
        adapter = new AccountAdapter(accountPassBeans);
        lv.setAdapter(adapter);
    }

    private void exitold(int position) {
        // The action is the package name followed by /finishHome, so only receivers registered for
        // that exact action react.
        sendBroadcast(new Intent(getPackageName() + "/finishHome"));
        // The two callbacks dismiss this local dialog.
        LoadingDialog mDialog = new LoadingDialog(AccountManActivity.this, R.style.transparentDialog2,"正在退出登录，请稍等……");
        mDialog.show();
        // Success and failure both end in gotoLogin, so the login record is cleared even when the
        // push unbind fails.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                MyLogUtils.printf(1, "NotificationPush","alipush unbindAccount onSuccess: "+s);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                gotoLogin(position);
            }

            @Override
            public void onFailed(String s, String s1) {
                MyLogUtils.printf(1, "NotificationPush","alipush unbindAccount onFailed s: "+s+" s1: "+s1);
                if (mDialog != null&&mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                gotoLogin(position);
            }
        });
    }

    private void unBind(String username) {
        // The alias unbind runs only once the push client id is known; the alias is the MD5 of the
        // username.
        String clientid = PushManager.getInstance().getClientid(getApplicationContext());
        if (clientid != null) {
            boolean ret = PushManager.getInstance().unBindAlias(getApplicationContext(), MD5.MD5(username), true);
            MyLogUtils.printf(1, "NotificationPush", "gt onReceiveClientId -> " + ret+"MD5:"+MD5.MD5(username));
        }
    }
    /**
     * Clears the saved credentials and flags, removes the cleared entry, saves the shortened list,
     * then opens OtherLoginActivity with type 2.
     */
    private void gotoLogin(int position) {
        SharedPreferencesUtil.saveUserName(null);
        SharedPreferencesUtil.savePass(null);
        SharedPreferencesUtil.setNOTICEDATE("");
        SharedPreferencesUtil.setIsGray("0");
        // position is the list index captured by the row's listener; the list is unchanged between
        // opening the dialog and confirming, so it still points at the same entry.
        accountPassBeans.remove(position);
        adapter.notifyDataSetChanged();
        Gson gson = new Gson();
        final String json = gson.toJson(accountPassBeans);
        SharedPreferencesUtil.setUserList(json);
        // gotoLogin is reached only from the confirm button of showDeleteDialog, so deleteDialog
        // is the dialog that is still open.
        deleteDialog.dismiss();
        Intent intent = new Intent(this, OtherLoginActivity.class);
        intent.putExtra("type",2);
        startActivity(intent);
    }

    /**
     * Each call inflates a new bottom dialog and replaces deleteDialog; the confirm button takes
     * the logout path only for the logged-in account.
     */
    private void showDeleteDialog(final AccountPassBean accountPassBean,final int position) {
        View inflate = UIUtils.inflate(R.layout.dialog_delete_account);
        TextView tv_info = (TextView) inflate.findViewById(R.id.tv_info);
        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);

        tv_info.setText("清除账号【" + accountPassBean.username + "】的登录记录");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(accountPassBean.username.equals(oldusername)){
                    exitold(position);
                }else {
                    // Removal comes before serialising so the saved JSON and the refreshed list
                    // both leave out the entry.
                    accountPassBeans.remove(position);
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    SharedPreferencesUtil.setUserList(gson.toJson(accountPassBeans));
                    adapter.notifyDataSetChanged();
                    deleteDialog.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog = DialogUtils.BottonDialog(AccountManActivity.this, inflate);
        deleteDialog.show();
    }

    /**
     * Shares the activity's list, so removals made by the activity show up after
     * notifyDataSetChanged without copying.
     */
    public class AccountAdapter extends MyBaseAdapter{
        private ArrayList<AccountPassBean> list;
        private AccountAdapter(ArrayList<AccountPassBean> list) {
            super(list);
            this.list = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            final AccountPassBean info = list.get(position);
            ViewHolder viewHolder = null;
            // A new row is inflated only when no recycled view is offered; its holder is stored as
            // the tag and read back on reuse.
            if (convertView == null) {
                convertView = View.inflate(AccountManActivity.this, R.layout.item_account_info, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tv_clear = (TextView) convertView.findViewById(R.id.tv_clear);
                viewHolder.tv_now = (TextView) convertView.findViewById(R.id.tv_now);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tv_name.setText(info.username);
            // For every row, the current marker is hidden and the clear action shown, whichever
            // account it is.
            viewHolder.tv_now.setVisibility(View.GONE);
            viewHolder.tv_clear.setVisibility(View.VISIBLE);
            // The listener is set again on every bind so a recycled row opens the dialog for its
            // current info and position.
            viewHolder.tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteDialog(info,position);
                }
            });
            return convertView;
        }

        public class ViewHolder {
            TextView tv_name;
            TextView tv_clear;
            TextView tv_now;
        }
    }
}
