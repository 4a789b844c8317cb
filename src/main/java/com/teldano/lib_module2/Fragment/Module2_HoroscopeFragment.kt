/*
 * Shows horoscope fortunes for one of twelve star signs that the user picks and keeps in the
 * "First" SharedPreferences file. On show, the fragment fills two parallel twelve-entry lists:
 * display and request data in mList, and large images in mList2. It then restores the saved sign,
 * if there is one, and requests its fortune. The network callback stores the parsed HoroscopeBean,
 * and setData renders one of five periods from it. The five tabs rerender from that stored bean
 * without a new request, while the bottom-sheet picker saves a new sign and requests its data
 * again.
 */
package com.teldano.lib_module2.Fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldano.lib_api.Bean.HoroscopeBean
import com.teldano.lib_api.api.NetWorkInterface
import com.teldano.lib_api.api.NetWorkService
import com.teldano.lib_base.Base.BaseFragment
import com.teldano.lib_base.Tools.GlideUtil
import com.teldano.lib_base.Tools.ToolsShowUtil
import com.teldano.lib_module2.Adapter.HoroscopeAdapter
import com.teldano.lib_module2.Bean.ConstellationBean
import com.teldano.lib_module2.Bean.ConstellationBean2
import com.teldano.lib_module2.Tools.CommonDialog
import com.teldano.lib_module2.databinding.FragmentModule2HoroscopeBinding
import com.teldano.lib_ui_module2.R

/**
 * Keeps the last fetched response and the current sign selection in fields, so the tab handlers
 * can switch periods without refetching.
 */
class Module2_HoroscopeFragment : BaseFragment<FragmentModule2HoroscopeBinding>() {
    /**
     * Entries are indexed 0 to 11 in the same order as mList2, so one position picks both a sign's
     * request key and its large image.
     */
    var mList = ArrayList<ConstellationBean>()
    var mList2 = ArrayList<ConstellationBean2>()
    var horoscopeBean = HoroscopeBean()
    /**
     * The sign's subName, sent as the "star" request parameter and saved under "xz"; an empty
     * value means no sign has been chosen.
     */
    var xz = ""
    /**
     * The sign's display name, shown in tvXz and saved under "xz1"; the picker's complete button
     * only acts when this is not empty.
     */
    var xz1 = ""
    /**
     * Position of the chosen sign in mList and mList2, saved under "xz2"; it is -1 until a sign
     * has been chosen.
     */
    var xz2 = -1

    companion object {
        fun newInstance(): Module2_HoroscopeFragment {
            return Module2_HoroscopeFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentModule2HoroscopeBinding {
        return FragmentModule2HoroscopeBinding.inflate(inflater, container, false)
    }

    override fun onViewShow() {
        // sp and editor are assigned here but not declared in this class; showCheckXZ uses the
        // editor later to persist a selection.
        sp = requireActivity().getSharedPreferences(
            "First",
            Context.MODE_PRIVATE
        )
        editor = sp.edit()
        // Both lists must be filled before the restore below, because getBigIMG indexes mList2
        // with the saved position.
        setXZData()
        setBigIMG()
        // The three keys are always written together in showCheckXZ, so a non-empty "xz" implies a
        // valid saved position in "xz2".
        xz = sp.getString("xz", "").toString()
        xz1 = sp.getString("xz1", "").toString()
        xz2 = sp.getInt("xz2", -1)
        // With a saved sign, the picker prompt is hidden and the content is shown at once; the
        // fortune text fills in later when the request returns.
        if (xz != "") {
            binding.tvXz.setText(xz1)
            binding.rlCheck.visibility = View.GONE
            binding.mNSV.visibility = View.VISIBLE
            // Images load only while the fragment is attached to an activity, and otherwise the
            // load is skipped.
            activity?.let {
                GlideUtil().GlideShowImg(
                    it,
                    getBigIMG(xz2),
                    binding.ivZxBig
                )
            }
            getData(sp.getString("xz", "").toString())
        } else {
            // With no saved sign, the label asks the user to choose one; horoscopeBean keeps empty
            // data, so the tabs only show a toast.
            binding.tvXz.setText("请选择你的星座")
        }
    }

    /**
     * Tabs 1 to 5 map to day, tomorrow, week, month and year in setData. Each handler shows only
     * its own indicator image and hides the other four.
     */
    override fun onViewClick() {
        binding.rl1.setOnClickListener {
            binding.iv1.visibility = View.VISIBLE
            binding.iv2.visibility = View.GONE
            binding.iv3.visibility = View.GONE
            binding.iv4.visibility = View.GONE
            binding.iv5.visibility = View.GONE
            setData(1)
        }
        binding.rl2.setOnClickListener {
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.VISIBLE
            binding.iv3.visibility = View.GONE
            binding.iv4.visibility = View.GONE
            binding.iv5.visibility = View.GONE
            setData(2)
        }
        binding.rl3.setOnClickListener {
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.GONE
            binding.iv3.visibility = View.VISIBLE
            binding.iv4.visibility = View.GONE
            binding.iv5.visibility = View.GONE
            setData(3)
        }
        binding.rl4.setOnClickListener {
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.GONE
            binding.iv3.visibility = View.GONE
            binding.iv4.visibility = View.VISIBLE
            binding.iv5.visibility = View.GONE
            setData(4)
        }
        binding.rl5.setOnClickListener {
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.GONE
            binding.iv3.visibility = View.GONE
            binding.iv4.visibility = View.GONE
            binding.iv5.visibility = View.VISIBLE
            setData(5)
        }
        // Both the text link and the sign header open the same picker, so the sign can be changed
        // at any time.
        binding.tv2.setOnClickListener {
            showCheckXZ()
        }
        binding.llZx.setOnClickListener {
            showCheckXZ()
        }
    }

    /**
     * Clears mList first, so repeated onViewShow calls rebuild exactly twelve entries instead of
     * appending duplicates. Each entry holds two icon resources, a display name, a request key and
     * a date range.
     */
    fun setXZData() {
        mList.clear()
        mList.add(
            ConstellationBean(
                R.drawable.icon_taurus_black,
                R.drawable.icon_taurus_blue,
                "白羊座",
                "baiyang",
                "03.21-04.20"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_aries_black,
                R.drawable.icon_aries_blue,
                "金牛座",
                "jinniu",
                "04.21-05.20"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_gemini_black,
                R.drawable.icon_gemini_blue,
                "双子座",
                "shuangzi",
                "05.21-06.21"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_cancer_black,
                R.drawable.icon_cancer_blue,
                "巨蟹座",
                "juxie",
                "06.22-07.22"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_leo_black,
                R.drawable.icon_leo_blue,
                "狮子座",
                "shizi",
                "07.23-08.22"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_virgo_black,
                R.drawable.icon_virgo_blue,
                "处女座",
                "chunv",
                "08.23-09.22"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_libra_black,
                R.drawable.icon_libra_blue,
                "天秤座",
                "tiancheng",
                "09.23-10.23"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_scorpio_black,
                R.drawable.icon_scorpio_blue,
                "天蝎座",
                "tianxie",
                "10.24-11.22"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_sagittarius_black,
                R.drawable.icon_sagittarius_blue,
                "射手座",
                "sheshou",
                "11.23-12.21"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_capricorn_black,
                R.drawable.icon_capricorn_blue,
                "摩羯座",
                "mojie",
                "12.22-01.19"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_aquarius_black,
                R.drawable.icon_aquarius_blue,
                "水瓶座",
                "shuiping", "01.20-02.18"
            )
        )
        mList.add(
            ConstellationBean(
                R.drawable.icon_pisces_black,
                R.drawable.icon_pisces_blue,
                "双鱼座",
                "shuangyu",
                "02.19-03.20"
            )
        )
    }

    /**
     * Asks for every period in one request, so all five tabs can be drawn from a single response.
     */
    fun getData(star: String) {
        val map = HashMap<String, String>()
        map["star"] = star
        // Each of these flags is sent as "1", which asks the service to include tomorrow, week,
        // month and year alongside the day data.
        map["needTomorrow"] = "1"
        map["needWeek"] = "1"
        map["needMonth"] = "1"
        map["needYear"] = "1"
        NetWorkService.getPostNoAES("api/constellation/constellation-fortune", map, object :
            NetWorkInterface {
            override fun GetData(result: String) {
                // Replaces the stored bean on each response, so a later tab tap shows the newest
                // sign's data.
                horoscopeBean = gson.fromJson(result, HoroscopeBean::class.java)
                // On a successful parse the day view is drawn, whatever tab was selected before.
                if (horoscopeBean.data != null) {
                    setData(1)
                }
            }

            // Failures are only logged, and the previous horoscopeBean and screen content stay as
            // they were.
            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }

    /**
     * Renders one period into the shared views. If no data has arrived yet, the user gets a toast
     * and nothing changes. Any tag outside 1 to 5 returns without touching the views.
     */
    fun setData(tag: Int) {
        if (horoscopeBean.data != null) {
            when (tag) {
                // Day view: four text sections plus the notice are joined with newlines, and the
                // lucky number and colour rows are shown.
                1 -> {
                    binding.tv.visibility = View.VISIBLE
                    binding.tv3.visibility = View.VISIBLE
                    binding.tvMsg.setText(
                        horoscopeBean.data.day!!.money_txt + "\n" +
                                horoscopeBean.data.day.love_txt + "\n" +
                                horoscopeBean.data.day.work_txt + "\n" +
                                horoscopeBean.data.day.general_txt + "\n" +
                                horoscopeBean.data.day.day_notice
                    )
                    binding.tv.setText(horoscopeBean.data.day!!.lucky_num)
                    // Each rating bar takes the raw star value, while the percentage labels
                    // rescale the same value from a five-point scale to 100, truncated.
                    binding.mRB.rating = horoscopeBean.data.day.love_star.toFloat()
                    binding.mRB1.rating = horoscopeBean.data.day.work_star.toFloat()
                    binding.mRB2.rating = horoscopeBean.data.day.money_star.toFloat()
                    binding.mRB3.rating = horoscopeBean.data.day.summary_star.toFloat()
                    binding.tv3.setText(horoscopeBean.data.day.lucky_color)
                    // Worked example: a love_star of 3 gives 3 / 5.0 * 100.0 = 60.0, shown as
                    // "60%".
                    binding.tvAq.setText(
                        (horoscopeBean.data.day.love_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvSy.setText(
                        (horoscopeBean.data.day.work_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvCf.setText(
                        (horoscopeBean.data.day.money_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"

                    )
                    binding.tvZh.setText(
                        (horoscopeBean.data.day.summary_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    return
                }
                // Tomorrow view: the same layout as day, but the message is only tomorrow's
                // day_notice.
                2 -> {
                    binding.tv.visibility = View.VISIBLE
                    binding.tv3.visibility = View.VISIBLE
                    binding.tvMsg.setText(horoscopeBean.data.tomorrow!!.day_notice)
                    binding.tv.setText(horoscopeBean.data.tomorrow.lucky_num)
                    binding.mRB.rating = horoscopeBean.data.tomorrow.love_star.toFloat()
                    binding.mRB1.rating = horoscopeBean.data.tomorrow.work_star.toFloat()
                    binding.mRB2.rating = horoscopeBean.data.tomorrow.money_star.toFloat()
                    binding.mRB3.rating = horoscopeBean.data.tomorrow.summary_star.toFloat()
                    binding.tv3.setText(horoscopeBean.data.tomorrow.lucky_color)
                    binding.tvAq.setText(
                        (horoscopeBean.data.tomorrow.love_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"

                    )
                    binding.tvSy.setText(
                        (horoscopeBean.data.tomorrow.work_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvCf.setText(
                        (horoscopeBean.data.tomorrow.money_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvZh.setText(
                        (horoscopeBean.data.tomorrow.summary_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    return
                }
                // Week view: the lucky number and colour rows are hidden, and the message adds
                // health text after the general text.
                3 -> {
                    binding.tv.visibility = View.GONE
                    binding.tv3.visibility = View.GONE
                    binding.tvMsg.setText(
                        horoscopeBean.data.week!!.money_txt + "\n" +
                                horoscopeBean.data.week.love_txt + "\n" +
                                horoscopeBean.data.week.work_txt + "\n" +
                                horoscopeBean.data.week.general_txt + "\n" +
                                horoscopeBean.data.week.health_txt
                    )
                    binding.mRB.rating = horoscopeBean.data.week.love_star.toFloat()
                    binding.mRB1.rating = horoscopeBean.data.week.work_star.toFloat()
                    binding.mRB2.rating = horoscopeBean.data.week.money_star.toFloat()
                    binding.mRB3.rating = horoscopeBean.data.week.summary_star.toFloat()
                    binding.tvAq.setText(
                        (horoscopeBean.data.week.love_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvSy.setText(
                        (horoscopeBean.data.week.work_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvCf.setText(
                        (horoscopeBean.data.week.money_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvZh.setText(
                        (horoscopeBean.data.week.summary_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    return
                }
                // Month view: like week, but the message has four sections and no health text.
                4 -> {
                    binding.tv.visibility = View.GONE
                    binding.tv3.visibility = View.GONE
                    binding.tvMsg.setText(
                        horoscopeBean.data.month!!.money_txt + "\n" +
                                horoscopeBean.data.month.love_txt + "\n" +
                                horoscopeBean.data.month.work_txt + "\n" +
                                horoscopeBean.data.month.general_txt
                    )
                    binding.mRB.rating = horoscopeBean.data.month.love_star.toFloat()
                    binding.mRB1.rating = horoscopeBean.data.month.work_star.toFloat()
                    binding.mRB2.rating = horoscopeBean.data.month.money_star.toFloat()
                    binding.mRB3.rating = horoscopeBean.data.month.summary_star.toFloat()
                    binding.tvAq.setText(
                        (horoscopeBean.data.month.love_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvSy.setText(
                        (horoscopeBean.data.month.work_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvCf.setText(
                        (horoscopeBean.data.month.money_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    binding.tvZh.setText(
                        (horoscopeBean.data.month.summary_star.toDouble() / 5.0 * 100.0).toInt()
                            .toString() + "%"
                    )
                    return
                }
                // Year view: the data uses index strings with a "分" suffix instead of star values,
                // so the values are parsed rather than converted.
                5 -> {
                    binding.tv.visibility = View.GONE
                    binding.tvMsg.setText(
                        horoscopeBean.data.year!!.money_txt + "\n" +
                                horoscopeBean.data.year.love_txt + "\n" +
                                horoscopeBean.data.year.work_txt + "\n" +
                                horoscopeBean.data.year.general_txt + "\n" +
                                horoscopeBean.data.year.health_txt
                    )
                    // Integer division maps a 0 to 100 index onto rating steps. For example, "85分"
                    // becomes 85 / 2 / 10 = 4, and 84 / 2 = 42 then 42 / 10 = 4 as well. A value
                    // that is not numeric after removing "分" makes toInt throw.
                    binding.mRB.rating = (horoscopeBean.data.year.love_index.replace("分","").toInt()/2/10).toFloat()
                    binding.mRB1.rating = (horoscopeBean.data.year.work_index.replace("分","").toInt()/2/10).toFloat()
                    binding.mRB2.rating = (horoscopeBean.data.year.money_index.replace("分","").toInt()/2/10).toFloat()
                    binding.mRB3.rating = (horoscopeBean.data.year.general_index.replace("分","").toInt()/2/10).toFloat()
                    binding.tv3.visibility = View.GONE
                    // The percentage label shows the index itself, because it is already on a
                    // 100-point scale.
                    binding.tvAq.setText(horoscopeBean.data.year.love_index.replace("分","")+"%")
                    binding.tvSy.setText(horoscopeBean.data.year.work_index.replace("分","")+"%")
                    binding.tvCf.setText(horoscopeBean.data.year.money_index.replace("分","")+"%")
                    binding.tvZh.setText(horoscopeBean.data.year.general_index.replace("分","")+"%")
                    return
                }
                else -> {
                    return
                }
            }
        } else {
            // Reached when no response has been parsed yet, for example when a tab is tapped
            // before any sign is chosen.
            activity?.let {
                ToolsShowUtil.ToastShow(
                    it,
                    "请选择星座"
                )
            }
            return
        }
    }

    /**
     * Opens a bottom dialog with a three-column grid of mList. A tap in the grid only updates xz,
     * xz1 and xz2 in memory. Saving, fetching and updating the header happen only when the
     * complete view is tapped.
     */
    fun showCheckXZ() {
        val mDialog = CommonDialog.BottomDialog(activity, com.teldano.lib_module2.R.layout.dialog_xz, false)
        mDialog.show()
        // Tapping outside closes the dialog without saving, but any sign tapped in the grid stays
        // in the in-memory fields.
        mDialog.setCanceledOnTouchOutside(true)
        val mRecyclerView = mDialog.findViewById<RecyclerView>(com.teldano.lib_module2.R.id.mRecyclerView)
        val mTvComplete = mDialog.findViewById<TextView>(com.teldano.lib_module2.R.id.tv)
        val mLayoutManager = GridLayoutManager(activity, 3)
        mRecyclerView.layoutManager = mLayoutManager
        // The adapter is created only when an activity is available, and it shares mList with this
        // fragment.
        var adapter: HoroscopeAdapter? = null
        activity?.let {
            adapter = HoroscopeAdapter(it, mList)
        }
        mRecyclerView.adapter = adapter
        adapter!!.setOnClickListener(object : HoroscopeAdapter.onClickListener {
            override fun OnClick(position: Int) {
                // Grid positions follow mList order, so the same position also selects the large
                // image in mList2.
                xz = mList[position].subName
                xz1 = mList[position].name
                xz2 = position
            }
        })
        mTvComplete.setOnClickListener {
            // If a sign was saved before, xz1 is already set, so tapping complete without a new
            // choice saves and reloads the current sign.
            if (xz1 != "") {
                editor.putString("xz", xz)
                editor.putString("xz1", xz1)
                editor.putInt("xz2", xz2)
                // commit writes synchronously, so the selection is on disk before the new request
                // is sent.
                editor.commit()
                binding.rlCheck.visibility = View.GONE
                binding.mNSV.visibility = View.VISIBLE
                // The header image and name are set right away, while the fortune content changes
                // only when the response arrives.
                getData(xz)
                activity?.let { it1 ->
                    GlideUtil().GlideShowImg(
                        it1,
                        getBigIMG(xz2),
                        binding.ivZxBig
                    )
                }
                binding.tvXz.setText(xz1)
                mDialog.dismiss()
            }
        }
    }

    /**
     * Expects a position from 0 to 11 as stored in xz2; it is only called after a sign has been
     * chosen.
     */
    fun getBigIMG(position: Int): Int {
        return mList2[position].imgResId
    }

    /**
     * Clears the list first, so each onViewShow leaves exactly twelve images in the same order as
     * mList, which keeps getBigIMG(position) matched to that sign.
     */
    fun setBigIMG() {
        mList2.clear()
        mList2.add(ConstellationBean2(R.drawable.icon_taurus_gray))//白羊
        mList2.add(ConstellationBean2(R.drawable.icon_aries_gray))//金牛
        mList2.add(ConstellationBean2(R.drawable.icon_gemini_gray))//双子
        mList2.add(ConstellationBean2(R.drawable.icon_cancer_gray))//巨蟹
        mList2.add(ConstellationBean2(R.drawable.icon_leo_gray))//狮子
        mList2.add(ConstellationBean2(R.drawable.icon_virgo_gray))//处女
        mList2.add(ConstellationBean2(R.drawable.icon_libra_gray))//天秤
        mList2.add(ConstellationBean2(R.drawable.icon_scorpio_gray))//天蝎
        mList2.add(ConstellationBean2(R.drawable.icon_sagittarius_gray))//射手
        mList2.add(ConstellationBean2(R.drawable.icon_capricorn_gray))//摩羯
        mList2.add(ConstellationBean2(R.drawable.icon_aquarius_gray))//水瓶
        mList2.add(ConstellationBean2(R.drawable.icon_pisces_gray))//双鱼
    }
}
