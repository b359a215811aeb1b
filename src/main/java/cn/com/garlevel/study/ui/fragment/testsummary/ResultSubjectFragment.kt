/*
 * Builds a scrolling review list of the wrong answers from a test. onCreate copies an ordered key
 * list and two key-indexed maps from TestErrorSubjectCollectUtil into this fragment's own
 * collections. onActivityCreated then walks the keys in order, builds one subject layout per key
 * and appends spacers and a divider after each one. The key list sets the display order, and both
 * maps are looked up by the same keys, so every key needs an entry in subjectsOriginMap and, for
 * most types, in subjectsMap.
 */
package cn.com.garlevel.study.ui.fragment.testsummary

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.utils.DensityUtil
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.util.SubjectMapKey
import cn.com.garlevel.study.util.TestErrorSubjectCollectUtil
import cn.com.garlevel.study.widget.sujectitem.SentenceChoiceSubjectData
import cn.com.garlevel.study.widget.sujectitem.SentenceChoiceSubjectLayout
import cn.com.garlevel.study.widget.sujectitem.SentenceScoreSubjectData
import cn.com.garlevel.study.widget.sujectitem.SentenceScoreSubjectLayout
import cn.com.garlevel.study.widget.sujectitem.SentenceSubjectData
import cn.com.garlevel.study.widget.sujectitem.SentenceSubjectLayout
import cn.com.garlevel.study.widget.sujectitem.WordChoiceSubjectData
import cn.com.garlevel.study.widget.sujectitem.WordChoiceSubjectLayout
import cn.com.garlevel.study.widget.sujectitem.WordPhotoChoiceSubjectLayout
import cn.com.garlevel.study.widget.sujectitem.WordSubjectData
import cn.com.garlevel.study.widget.sujectitem.WordSubjectLayout

/**
 * 测试总结；显示所有错题
 */
class ResultSubjectFragment : StudyBaseFragment() {


    /**
     * newInstance attaches an empty argument Bundle; the fragment reads nothing from its
     * arguments.
     */
    companion object {
        private const val TAG = "ResultSubjectFragment"
        fun newInstance(): ResultSubjectFragment {

            val args = Bundle()
            val fragment = ResultSubjectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var btnBack: Button
    private lateinit var llAllChooseQue: LinearLayout

    /**
     * These keys are in display order, and both maps below are indexed by them.
     */
    private val subjectsList: MutableList<SubjectMapKey> = mutableListOf()
    /**
     * The value's concrete class depends on the key's type and is cast to match in
     * onActivityCreated.
     */
    private val subjectsMap: MutableMap<SubjectMapKey, Any> = mutableMapOf()
    private val subjectsOriginMap: MutableMap<SubjectMapKey, SubjectsResponse> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing first keeps entries from being added twice if onCreate runs again; addAll and
        // putAll copy the entries, so anything the collector gains afterwards is not shown here.
        subjectsList.clear()
        subjectsMap.clear()
        subjectsOriginMap.clear()
        subjectsList.addAll(TestErrorSubjectCollectUtil.getSubjectList())
        subjectsMap.putAll(TestErrorSubjectCollectUtil.getSubjectMap())
        subjectsOriginMap.putAll(TestErrorSubjectCollectUtil.getSubjectOriginMap())
    }

    override fun getResId(): Int = R.layout.yx_study_frg_testsummary_result_subject

    override fun initView(view: View) {
        llAllChooseQue = view.findViewById(R.id.llAllChooseQue)
        btnBack = view.findViewById(R.id.btnBack)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Releases the shared YxMediaUtil instance before going back.
        btnBack.setOnClickListener {
            YxMediaUtil.getInstance().release()
            activity?.onBackPressed()
        }

        // Starts from an empty container so that a repeated onActivityCreated does not stack a
        // second copy of every row.
        llAllChooseQue.removeAllViews()
        subjectsList.forEach {
            // The !! throws if a key has no origin response, and it is fetched even for the
            // sentence types, which do not use it.
            val response = subjectsOriginMap.get(it)!!
            // A type with no branch adds no subject view, but it still gets the spacer and divider
            // rows below.
            when (it.type) {
                // A map value that is missing or of another class makes the cast throw.
                SubjectTypeEnum.WORD -> {
                    llAllChooseQue.addView(
                            WordSubjectLayout(requireActivity(),
                                    response,
                                    subjectsMap.get(it) as WordSubjectData)
                                    .show())
                }
                SubjectTypeEnum.WORD_CHOICE -> {
                    llAllChooseQue.addView(
                            WordChoiceSubjectLayout(requireActivity(),
                                    response,
                                    subjectsMap.get(it) as WordChoiceSubjectData)
                                    .show())
                }
                // The photo-choice layout is built from the response alone, with no subjectsMap
                // entry.
                SubjectTypeEnum.WORD_PHOTO_CHOICE -> {
                    llAllChooseQue.addView(
                            WordPhotoChoiceSubjectLayout(requireActivity(),
                                    response).show())
                }

                // The sentence layouts are built from the subjectsMap entry alone, without the
                // response.
                SubjectTypeEnum.SENTENCE -> {
                    llAllChooseQue.addView(
                            SentenceSubjectLayout(requireActivity(), subjectsMap.get(it) as SentenceSubjectData).show())

                }
                SubjectTypeEnum.SENTENCE_SCORE -> {

                    llAllChooseQue.addView(
                            SentenceScoreSubjectLayout(requireActivity(), subjectsMap.get(it) as SentenceScoreSubjectData).show())
                }
                SubjectTypeEnum.SENTENCE_CHOICE -> {
                    llAllChooseQue.addView(
                            SentenceChoiceSubjectLayout(requireActivity(), subjectsMap.get(it) as SentenceChoiceSubjectData).show())
                }
                else -> {
                }
            }
            // Each subject is followed by a 20dp gap, a 0.5dp divider inset 20dp on each side, and
            // another 20dp gap; two subjects therefore give 2 subject views, 6 separators and the
            // final spacer, 9 children in all.
            val space = Space(requireContext())
            llAllChooseQue.addView(space, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context, 20f)
            ))

            val v2 = View(context)
            // ARGB string: the leading 0x19 alpha (25 of 255) makes the grey about 10% opaque.
            v2.setBackgroundColor(Color.parseColor("#19D8D8D8"))
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context, 0.5f))
            params.setMargins(DensityUtil.dip2px(context, 20f), 0,
                    DensityUtil.dip2px(context, 20f), 0)
            llAllChooseQue.addView(v2, params)

            val spaceView = Space(requireContext())
            llAllChooseQue.addView(spaceView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context, 20f)
            ))
        }
        // This trailing 100dp space is added even when the list is empty.
        val spaceView2 = Space(requireContext())
        llAllChooseQue.addView(spaceView2, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 100f)
        ))

    }

}
