/*
 * Shows today's and this month's order counts and fee totals on an order-statistics screen.
 * initView builds the layout and toolbar and wires a tap on llFadan to open StaticListctivity. It
 * then calls loadData, which shows a loading dialog and asks MinePresenter for
 * "order/orderstatistics". Results come back through the IMineView callbacks: loadStatic fills the
 * four text views and dialogDismiss hides the dialog. initData must run before initView, because
 * loadData uses the lateinit presenter.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velnora.lewaimai.fastdistribution.R
import com.velnora.lewaimai.fastdistribution.base.BaseActivity
import com.velnora.lewaimai.fastdistribution.bean.MineResponse
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticResponse
import com.velnora.lewaimai.fastdistribution.databinding.ActivityStaticsBinding
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IMineView
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.MinePresenter
import com.velnora.lewaimai.fastdistribution.utils.UIUtils
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2

class StaticsActivity : BaseActivity(),IMineView {

    lateinit var bind : ActivityStaticsBinding
    lateinit var presenter : MinePresenter
    /**
     * Replaced by a new dialog on each showLoading call. dismissLoading reads it, so a dismiss
     * callback that arrives before any showLoading throws UninitializedPropertyAccessException.
     */
    lateinit var loading : LoadingDialog2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        presenter = MinePresenter(this)
    }

    override fun initView() {
        bind = ActivityStaticsBinding.inflate(layoutInflater)
        setContentView(bind.root)

        bind.toolbar.setBackImageViewVisibility(View.VISIBLE) //是否显示返回箭头
        bind.toolbar.setTitleText("订单统计") //设置标题
        bind.toolbar.setMenuText("") //设置菜单文字
        bind.toolbar.setCustomToolbarListener(object : CustomToolbar.CustomToolbarListener{
            override fun onMenuClick() {

            }

            override fun onBackClick() {
                finish()
            }
        })

        bind.llFadan.setOnClickListener {
            startActivity(Intent(this,StaticListctivity::class.java))
        }

        loadData()
    }

    fun loadData(){
        showLoading()
        presenter.getStaData("order/orderstatistics")
    }

    override fun loadData(bean: MineResponse?) {
        TODO("Not yet implemented")
    }

    override fun loadFial() {

    }

    override fun update() {

    }

    override fun updateFial() {

    }

    override fun loadStatic(bean: StaticResponse?) {
        // The safe calls mean a null response or null data sets each text to null, which leaves
        // the view empty instead of crashing.
        bind.tvTodayNum.text = bean?.data?.today_num
        bind.tvTodayMoney.text = bean?.data?.today_total_fee
        bind.tvMonthNum.text = bean?.data?.month_num
        bind.tvMonthMoney.text = bean?.data?.month_total_fee
    }

    override fun dialogDismiss() {
        dismissLoading()
    }

    override fun showToast(s: String?) {
        UIUtils.showToast(s)
    }

    fun showLoading(){
        loading = LoadingDialog2(this, R.style.transparentDialog)
        loading.show()
    }

    fun dismissLoading(){
        // The isShowing guard makes a second dismiss, or a dismiss after the user closed the
        // dialog, do nothing.
        if(loading.isShowing){
            loading.dismiss()
        }
    }

}
