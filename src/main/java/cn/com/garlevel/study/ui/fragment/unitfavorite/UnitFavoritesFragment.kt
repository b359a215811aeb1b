/*
 * Hosts a two-page pager of word and sentence favorites for one unit, and opens a review screen
 * when an item is clicked. Clicks arrive as UnitKnowledgeClickEvent on RxBus and are observed on
 * the main thread from onCreate until onDestroy. The handler takes the displayed list from
 * whichever child page matches the event's category. The adapter builds both children together,
 * and the header tabs and pager selection are kept in step by the click listeners and the page
 * change listener.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.UnitFavoritesCategory
import cn.com.garlevel.study.event.UnitKnowledgeClickEvent
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 单元收藏单词和句子
 */
class UnitFavoritesFragment : StudyBaseFragment() {
    /**
     * The value is read lazily on first use, and the !! throws if no arguments were set, which
     * newInstance prevents.
     */
    private val unitId by lazy {
        arguments?.getInt(PARAM_UNIT_ID)!!
    }
    private var wordFavFragment: WordFavFragment? = null
    private var sentenceFavFragment: SentenceFavFragment? = null
    /**
     * It is assigned in onCreate and released in onDestroy, so the subscription outlives any view
     * recreation in between.
     */
    private lateinit var mSubscription: Subscription

    override fun getResId(): Int = R.layout.yx_study_frg_unit_favorites

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubscription = RxBus.obtainEvent(UnitKnowledgeClickEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UnitKnowledgeClickEvent> {
                    // Any category other than WORD reads the sentence page's list.
                    override fun onNext(clickEvent: UnitKnowledgeClickEvent) {
                        val category: UnitFavoritesCategory = clickEvent.category
                        val knowledges =
                                if (category == UnitFavoritesCategory.WORD) {
                                    wordFavFragment?.showData
                                } else {
                                    sentenceFavFragment?.showData
                                }
                        // The !! throws if the matching page has not been created yet; pos indexes
                        // into that list, so pos 2 opens the third shown item.
                        start(ReviewUnitKnowledgeFragment.newInstance(
                                clickEvent.pos,
                                knowledges!!))
                    }

                    // Completion and errors are ignored.
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}
                })
    }

    private lateinit var imavBack: ImageView
    private lateinit var tvWord: TextView
    private lateinit var tvSentence: TextView
    private lateinit var viewPager: ViewPager

    override fun initView(view: View) {
        with(view) {
            imavBack = findViewById(R.id.imavBack)
            tvWord = findViewById(R.id.tvWord)
            tvSentence = findViewById(R.id.tvSentence)
            viewPager = findViewById(R.id.viewPager)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        imavBack.setOnClickListener { activity?.onBackPressed() }
        // The tab indices follow getItem: 0 is words and 1 is sentences.
        tvWord.setOnClickListener { viewPager.currentItem = 0 }
        tvSentence.setOnClickListener { viewPager.currentItem = 1 }

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected tab turns blue and the other turns white; positions beyond 1 change
                // nothing.
                when (position) {
                    0 -> {
                        tvWord.setTextColor(resources.getColor(R.color.yx_study_word_fill_blue))
                        tvSentence.setTextColor(resources.getColor(R.color.whites))
                    }

                    1 -> {
                        tvSentence.setTextColor(resources.getColor(R.color.yx_study_word_fill_blue))
                        tvWord.setTextColor(resources.getColor(R.color.whites))
                    }
                }
            }
        })

        // Both children are created together on the first getItem call, and pages restored by
        // the pager are captured in instantiateItem, so the fields are set once pages are built,
        // which the click handler relies on.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            // The first call creates both pages whatever the position, so getItem(1) also creates
            // the word page; the else branch is never reached while getCount returns 2.
            override fun getItem(position: Int): Fragment {
                if (wordFavFragment == null) {
                    wordFavFragment = WordFavFragment.newInstance(unitId)
                }
                if (sentenceFavFragment == null) {
                    sentenceFavFragment = SentenceFavFragment.newInstance(unitId)
                }
                return when (position) {
                    0 -> wordFavFragment!!
                    1 -> sentenceFavFragment!!
                    else -> wordFavFragment!!
                }
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The type match stores whichever instance the pager actually attached; any other
                // object leaves both fields untouched.
                val fragment = super.instantiateItem(container, position)
                when (fragment) {
                    is WordFavFragment -> wordFavFragment = fragment
                    is SentenceFavFragment -> sentenceFavFragment = fragment
                }
                return fragment
            }

            // This must stay 2 to match the two tabs and the getItem branches.
            override fun getCount(): Int = 2
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Without this the bus would keep calling start on a destroyed fragment.
        mSubscription.unsubscribe()
    }

    companion object {
        private const val TAG = "UnitFavoritesFragment"
        private const val PARAM_UNIT_ID = "unitId"

        /**
         * Sets the unitId argument that the lazy unitId property depends on.
         */
        fun newInstance(unitId: Int): UnitFavoritesFragment {
            val args = Bundle()
            args.putInt(PARAM_UNIT_ID, unitId)
            val fragment = UnitFavoritesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
