/*
 * Shows order-send counts and fees per day for a chosen month in a pull-to-refresh list. initData
 * stores the presenter and the current month as a year-month string in date. initView builds the
 * views and ends by calling onRefresh, which shows a loading dialog and asks the presenter for
 * that date's data. Results come back through the IStaticView methods: loadData refills mList and
 * notifies the adapter, and dialogDismiss closes the refresh header and the dialog. Picking a
 * month in SelectDateActivity updates the date label and reloads, and tapping a row opens
 * DateStaticDetailActivity for that row's day.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.velnora.lewaimai.fastdistribution.R
import com.velnora.lewaimai.fastdistribution.base.BaseActivity
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticByMonthResponse
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticInfo
import com.velnora.lewaimai.fastdistribution.databinding.ActivityStaticListctivityBinding
import com.velnora.lewaimai.fastdistribution.function.mine.adapter.StaticListAdapter
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IStaticView
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.StaticPresenter
import com.velnora.lewaimai.fastdistribution.utils.UIUtils
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2

import java.util.Calendar

class StaticListctivity : BaseActivity(),IStaticView{

    lateinit var bind: ActivityStaticListctivityBinding

    lateinit var adapter: StaticListAdapter
    lateinit var presenter: StaticPresenter


    lateinit var loading: LoadingDialog2


    var linearLayoutManager = LinearLayoutManager(this)
    /**
     * Passed to the adapter in initView, then cleared and refilled in loadData before
     * notifyDataSetChanged is called.
     */
    var mList = ArrayList<StaticInfo>()
    var page = 1
    var isLoadMore = false
    var isLoading = false

    /**
     * Holds the month sent to the presenter. initData first sets it to the current month, and
     * onActivityResult later replaces it with the chosen start date.
     */
    lateinit var  date:String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * initView calls onRefresh, which reads presenter and date, so this method must run first or
     * the lateinit reads will throw.
     */
    override fun initData() {
        presenter = StaticPresenter(this)
        var calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        var year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added. Month 3 then gets a leading zero as "03",
        // giving "<year>-03".
        var month = calendar.get(Calendar.MONTH) + 1
        var monthStr = ""
        if (month < 10) {
            monthStr = "0$month";
        } else {
            monthStr = "" + month;
        }
        date = "$year-$monthStr"

    }


    override fun initView() {
        bind=ActivityStaticListctivityBinding.inflate(layoutInflater)
        setContentView(bind.root)
        bind.toolbar.setTitleText("发单数统计")
        bind.toolbar.setMenuText("")
        bind.toolbar.setCustomToolbarListener(object : CustomToolbar.CustomToolbarListener{
            override fun onBackClick() {
                finish()
            }

            override fun onMenuClick() {

            }

        })

        // The adapter reports a position, and that row's day string is sent as the "date" extra.
        adapter = StaticListAdapter(this, mList, object : StaticListAdapter.Select {

            override fun OnSelect(positon: Int) {
                var intent = Intent(this@StaticListctivity, DateStaticDetailActivity::class.java)
                intent.putExtra("date", mList.get(positon).day)
                startActivity(intent)
            }

        })
        var llEmpty = bind.llEmpty.root
        llEmpty.visibility= View.GONE
        bind.recyclerView.layoutManager = linearLayoutManager
        bind.recyclerView.adapter = adapter

        // Glide loading is paused only while a fling settles. It resumes when the list is idle or
        // being dragged.
        bind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE ->                     //停止滚动 恢复Glide加载
                        Glide.with(this@StaticListctivity).resumeRequests()
                    RecyclerView.SCROLL_STATE_DRAGGING ->
                        //拖动状态 恢复Glide加载
                        Glide.with(this@StaticListctivity).resumeRequests()
                    RecyclerView.SCROLL_STATE_SETTLING ->                     //惯性滚动 暂停Glide加载
                        Glide.with(this@StaticListctivity).pauseRequests()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = linearLayoutManager.getItemCount()
                linearLayoutManager.findFirstVisibleItemPosition()
                if (dy > 0 && !isLoading) {
                    val remainingItemCount = totalItemCount - visibleItemCount
                }
            }
        })
        bind.recyclerView.setItemAnimator(DefaultItemAnimator())

        initSmartRefresh()

        // The static fields set SelectDateActivity to month-only mode, with day picking turned off
        // and both ends set to the current date. They must be set before the launch. Request code
        // 0 matches the check in onActivityResult.
        bind.llDate.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                SelectDateActivity.isCanUseDay = false
                SelectDateActivity.isUseMonth = true
                SelectDateActivity.startDate = date
                SelectDateActivity.endDate = date
                var  intent= Intent(this@StaticListctivity,SelectDateActivity::class.java)
                startActivityForResult(intent, 0)
            }

        })
        onRefresh()
    }

    fun initSmartRefresh() {
        // Registers a process-wide default header creator: a classic header with 14-size title
        // text and a 15-size arrow, and content disabled while refreshing.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setDisableContentWhenRefresh(true)
            layout.setPrimaryColorsId(R.color.bg_F5, R.color.text_color_66)
            val classicsHeader = ClassicsHeader(context)
            classicsHeader.setTextSizeTitle(14f)
            classicsHeader.setDrawableArrowSize(15f)
            classicsHeader
        }
        bind.smartRefreshLayout.setOnRefreshListener { onRefresh() }
    }
    /**
     * Shared by the first load, the pull gesture and a new month choice. Each call opens a fresh
     * loading dialog before the request.
     */
    fun onRefresh() {
        showLoading()
        presenter.getStaData(date,"order/orderstatisticsbydate")
    }


    fun loadMore() {
        refreshComplete()
    }

    fun refreshComplete() {
        // finishRefresh runs only while the header is in the Refreshing state. It closes the
        // header after a 1000 ms delay.
        if (bind.smartRefreshLayout.state == RefreshState.Refreshing) {
            bind.smartRefreshLayout.finishRefresh(1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras fall back to empty strings and to true for both flags. With no extras at
        // all, the label reads "本月" and date becomes "".
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            var startData = ""
            if (data != null) {
                startData = data.getStringExtra("startDate") ?: ""
            }
            var endDate = ""
            if (data != null) {
                data.getStringExtra("endDate")?.let {
                    endDate = it
                }
            }
            var isMonth = true
            if (data != null) {
                isMonth = data.getBooleanExtra("isMonth", true)
            }

            var isBenYue = true
            if (data != null) {
                isBenYue = data.getBooleanExtra("isBenYue", true)
            }
            // Month mode shows "本月" for the current month, otherwise the start date. Range mode
            // with start "a" and end "b" shows "a至b", or just "a" when both match.
            if (isMonth) {
                if (isBenYue) {
                    bind.tvDate.setText("本月")
                } else {
                    bind.tvDate.setText(startData)
                }
            } else {
                if (startData == endDate) {
                    bind.tvDate.setText(startData)
                } else {
                    bind.tvDate.setText(startData + "至" + endDate)
                }
            }
            // Only the start date reaches the presenter. endDate affects only the label.
            this.date=startData
            onRefresh()
        }
    }




    /**
     * Closes both indicators: the pull-to-refresh header that the gesture opened and the dialog
     * that onRefresh opened.
     */
    override fun dialogDismiss() {
        refreshComplete()
        dismissLoading()
    }

    override fun showToast(message: String) {
        UIUtils.showToast(message)
    }

    /**
     * Replaces the whole list rather than appending. A null response or null rows leaves the list
     * empty, and the adapter is still notified.
     */
    override fun loadData(staticBean: StaticByMonthResponse?) {
            mList.clear()
            if (staticBean?.data?.rows!=null){
                mList.addAll(staticBean.data.rows!!)
            }
            adapter.notifyDataSetChanged()

    }

    override fun loadDataToView(bean: OrderResponse?) {
    }

    override fun loadFial() {
    }
    fun showLoading() {
        // A new dialog replaces the earlier reference each time, so dismissLoading only reaches
        // the latest one.
        loading = LoadingDialog2(this, R.style.transparentDialog)
        loading.show()
    }
    fun dismissLoading() {
        if (loading.isShowing()) {
            loading.dismiss()
        }
    }
}
