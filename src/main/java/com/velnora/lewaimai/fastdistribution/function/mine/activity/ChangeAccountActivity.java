/*
 * Lists the accounts saved as a JSON array in preferences, marks the one signed in, and switches
 * to a tapped account by logging in with its stored name and password through LoginPresenter. On
 * success the new name and password are saved, a package-scoped "finishHome" broadcast closes the
 * running HomeActivity, and a new HomeActivity starts. The list is read again in every onResume,
 * because the manage screen can change it. The adapter shares the same ArrayList, so clearing and
 * refilling it in place keeps the two in step.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnora.lewaimai.fastdistribution.HomeActivity;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.base.MyBaseAdapter;
import com.velnora.lewaimai.fastdistribution.bean.AccountPassBean;
import com.velnora.lewaimai.fastdistribution.bean.LoginResponse;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityChangeAccountBinding;
import com.velnora.lewaimai.fastdistribution.databinding.ItemAccountInfoBinding;
import com.velnora.lewaimai.fastdistribution.function.login.internal.ILoginView;
import com.velnora.lewaimai.fastdistribution.function.login.presenter.LoginPresenter;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;

/**
 * 切换账号：列出已保存的账号，点一行即以该账号登录
 */
public class ChangeAccountActivity extends BaseActivity implements ILoginView {
    private ActivityChangeAccountBinding bind;
    /**
     * The adapter holds this same instance, so it is never reassigned, only cleared and refilled.
     */
    private ArrayList<AccountPassBean> accounts = new ArrayList<>();
    /**
     * Set on tap and read by loadDataToView, so the login result is saved for the account that was
     * tapped.
     */
    private AccountPassBean selected;
    private LoginPresenter presenter;
    private LoadingDialog2 loadingDialog;

    @Override
    public void initData() {
        presenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        bind = ActivityChangeAccountBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.toolbarTvTitle.setText("切换账号");
        bind.toolbarTvMenu.setText("管理");
        bind.toolbarImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bind.toolbarTvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChangeAccountActivity.this, AccountManActivity.class));
            }
        });
        bind.llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChangeAccountActivity.this, OtherLoginActivity.class));
            }
        });
        bind.lv.setAdapter(new AccountAdapter());
        bind.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = accounts.get(position);
                // Tapping the account already signed in does nothing, so no login is sent.
                if (selected.username.equals(SharedPreferencesUtil.getUserName())) {
                    return;
                }
                // A new dialog is made for each tap; dialogDismiss closes the latest one.
                loadingDialog = new LoadingDialog2(ChangeAccountActivity.this, R.style.transparentDialog);
                loadingDialog.show();
                presenter.getData(selected.username, selected.password);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 管理页可能删了账号，回来时重新读取
        accounts.clear();
        // A missing or empty saved list leaves accounts empty, so the list shows no rows.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getUserList())) {
            accounts.addAll(new Gson().<ArrayList<AccountPassBean>>fromJson(SharedPreferencesUtil.getUserList(),
                    new TypeToken<ArrayList<AccountPassBean>>() {
                    }.getType()));
        }
        ((AccountAdapter) bind.lv.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void loadDataToView(LoginResponse bean) {
        // Only now is the tapped account saved as current; a failed login leaves the saved account
        // as it was.
        SharedPreferencesUtil.saveUserName(selected.username);
        SharedPreferencesUtil.savePass(selected.password);
        // Closes any HomeActivity of the previous account through its finishHome receiver; a new
        // one starts right after.
        sendBroadcast(new Intent(getPackageName() + "/finishHome"));
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void loadFail() {
    }

    @Override
    public void dialogDismiss() {
        // Covers no tap yet (null) and a dialog that is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    private class AccountAdapter extends MyBaseAdapter {
        private AccountAdapter() {
            super(accounts);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so each row is inflated anew.
            ItemAccountInfoBinding item = ItemAccountInfoBinding.inflate(getLayoutInflater(), parent, false);
            item.tvName.setText(accounts.get(position).username);
            item.tvClear.setVisibility(View.GONE);
            // The "current" marker compares each row with the saved user name at bind time.
            item.tvNow.setVisibility(accounts.get(position).username.equals(SharedPreferencesUtil.getUserName()) ? View.VISIBLE : View.GONE);
            return item.getRoot();
        }
    }
}
