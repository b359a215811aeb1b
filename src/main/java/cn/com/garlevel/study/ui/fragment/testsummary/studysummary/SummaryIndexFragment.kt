/*
 * Summary screen for one lesson, with two tabs in a ViewPager: page 0 shows the favorites and page
 * 1 the key-point knowledge. Both pages receive the lessonId from this fragment's arguments. In
 * onCreate it clears the shared presenter cache and listens on RxBus for KnowledgeClickEvent.
 * Events that are not type 3 only record how later navigation should behave, and a type 3 event
 * opens StudyCollectFragment using those recorded values. Leaving the pager, going back or
 * destroying the fragment posts SummaryRolePlayVoiceStopEvent. On destroy it also unsubscribes,
 * releases the media player and clears the presenter.
 */
package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.event.KnowledgeClickEvent
import cn.com.garlevel.study.event.SummaryRolePlayVoiceStopEvent
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * lessonId  课的唯一
 * 总结页
 */
class SummaryIndexFragment : StudyBaseFragment() {

    companion object {
        private const val TAG = "SummaryIndexFragment"
        fun newInstance(lessonId: Int): SummaryIndexFragment {
            val bundle = Bundle()
            // The pager pages read this key; Bundle.getInt returns 0 if the key is absent, and the
            // !! there throws only when arguments itself is null.
            bundle.putInt("lessonId", lessonId)
            val fragment = SummaryIndexFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var imavBack: ImageView
    private lateinit var tvMyFav: TextView
    private lateinit var tvKnowledge: TextView
    private lateinit var viewPager: ViewPager
    private var mSubscription: Subscription? = null
    private var pageType = 0 //从哪个页面来
    private var pageIsPop = false //跳转时是否弹出当前页
    override fun getResId(): Int = R.layout.yx_study_frg_testsummary_summary_index

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any page requests data, so a previous lesson's favorites are never shown.
        StudySummaryPresenter.initPresenter()
        mSubscription = RxBus.obtainEvent(KnowledgeClickEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<KnowledgeClickEvent> {
                override fun onNext(clickEvent: KnowledgeClickEvent) {
                    // Type 3 navigates using the pageType and pageIsPop values stored by the most
                    // recent other event. If no such event came first, the defaults 0 and false
                    // apply.
                    when(clickEvent.type){
                        3->{
                            if (pageIsPop) {
                                // startWithPop replaces this summary screen, while start pushes
                                // StudyCollectFragment on top of it. Either way clickEvent.pos is
                                // passed through as the starting position.
                                startWithPop(StudyCollectFragment.newInstance(clickEvent.pos,pageType))
                            } else {
                                start(StudyCollectFragment.newInstance(clickEvent.pos,pageType))
                            }
                        }
                        else->{
                            pageType = clickEvent.type
                            pageIsPop = clickEvent.isPos
                        }
                    }

                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }
            })


    }

    override fun initView(view: View) {
        imavBack = view.findViewById<ImageView>(R.id.imavBack)
        tvMyFav = view.findViewById<TextView>(R.id.tvMyFav)
        tvKnowledge = view.findViewById<TextView>(R.id.tvKnowledge)
        viewPager = view.findViewById<ViewPager>(R.id.viewPager)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imavBack.setOnClickListener {
            activity?.onBackPressed()
        }

        tvMyFav.setOnClickListener {
            viewPager.currentItem = 0
        }
        tvKnowledge.setOnClickListener {
            viewPager.currentItem = 1
        }

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // onPageSelected does not fire for the page shown at first, so these colors change
                // only after the user switches tabs.
                if (position == 0) {
                    // Moving back to the favorites page stops any role-play voice started on the
                    // knowledge page.
                    RxBus.post(SummaryRolePlayVoiceStopEvent())
                    tvMyFav.setTextColor(resources.getColor(R.color.yx_study_word_fill_blue))
                    tvKnowledge.setTextColor(resources.getColor(R.color.whites))
                } else if (position == 1) {
                    tvKnowledge.setTextColor(resources.getColor(R.color.yx_study_word_fill_blue))
                    tvMyFav.setTextColor(resources.getColor(R.color.whites))

                }
            }
        }
        )

        // FragmentStatePagerAdapter may destroy and recreate pages, so each call builds a new
        // instance from the lessonId argument. With getCount fixed at 2, the final branch is never
        // reached.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    MyCollectFragment.newInstance(arguments?.getInt("lessonId")!!)
                } else if (position == 1) {
                    KeyPointKnowledgeFragment.newInstance(arguments?.getInt("lessonId")!!)
                } else {
                    MyCollectFragment.newInstance(arguments?.getInt("lessonId")!!)
                }
            }

            override fun getCount(): Int {
                return 2
            }
        }


    }


    override fun onBackPressedSupport(): Boolean {
        // Posted before the default back handling, so audio stops even when the screen closes.
        RxBus.post(SummaryRolePlayVoiceStopEvent())
        return super.onBackPressedSupport()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing stops bus events from starting navigation on a fragment that has been
        // destroyed.
        if (mSubscription != null) {
            mSubscription!!.unsubscribe()
        }
        YxMediaUtil.getInstance().release()
        RxBus.post(SummaryRolePlayVoiceStopEvent())
        StudySummaryPresenter.destroyPresenter()
    }


}
