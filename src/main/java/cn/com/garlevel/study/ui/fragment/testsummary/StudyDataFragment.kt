/*
 * Shows four statistics for one lesson's test round. newInstance stores lessonId in the arguments,
 * onCreate reads it back, and onActivityCreated wires the back button and sends an
 * EasyZoneLessonStatusBiz request. The callback stores the response, and refreshUI passes each of
 * its four models to one StudyDataLayout through overloaded show methods. These methods skip null
 * models and funnel into a common show that fits the segments into three fixed slots.
 */
package cn.com.garlevel.study.ui.fragment.testsummary

import android.os.Bundle
import android.view.View
import android.widget.Button
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.AccuracyModel
import cn.com.garlevel.study.bean.AudioRecordModel
import cn.com.garlevel.study.bean.EasyZoneLessonStatusBiz
import cn.com.garlevel.study.bean.EasyZoneLessonStatusResponse
import cn.com.garlevel.study.bean.PronounceModel
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.Segment
import cn.com.garlevel.study.bean.TimeModel
import cn.com.garlevel.study.util.StudyStatusSubmitData
import cn.com.garlevel.study.widget.studydata.StudyDataLayout
import java.util.ArrayList

class StudyDataFragment : StudyBaseFragment() {
    companion object {
        private const val TAG = "StudyDataFragment"
        fun newInstance(lessonId: Int): StudyDataFragment {
            // The "lessonId" key must match the one read in onCreate.
            val args = Bundle().apply { putInt("lessonId", lessonId) }
            return StudyDataFragment().apply { arguments = args }
        }
    }

    private lateinit var btnBack: Button

    private lateinit var studyTimeLayout: StudyDataLayout
    private lateinit var recordVoiceCountLayout: StudyDataLayout
    private lateinit var recordVoiceScoreLayout: StudyDataLayout
    private lateinit var audioRecordLayout: StudyDataLayout

    private val resId: Int = R.layout.yx_study_frg_testsummary_study_data
    private var lessonId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments Bundle, the !! throws; a Bundle lacking the key yields 0.
        lessonId = arguments?.getInt("lessonId")!!
    }

    override fun getResId(): Int {
        return resId
    }

    override fun initView(view: View) {
        btnBack = view.findViewById(R.id.btnBack)
        studyTimeLayout = view.findViewById(R.id.studyTimeLayout)
        recordVoiceCountLayout = view.findViewById(R.id.recordVoiceCountLayout)
        recordVoiceScoreLayout = view.findViewById(R.id.recordVoiceScoreLayout)
        audioRecordLayout = view.findViewById(R.id.audioRecordLayout)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        requestData()
    }

    /**
     * This is read only in refreshUI, which is reached only from the request callback after the
     * assignment.
     */
    private lateinit var mStatusResponse: EasyZoneLessonStatusResponse
    private fun requestData() {
        // The request is always for the TEST round, with the four trailing values fixed at 0.
        EasyZoneLessonStatusBiz.startReq(StudyStatusSubmitData(
                lessonId,
                RoundTypeEnum.TEST,
                0,
                0,
                0,
                0
        )) {
            mStatusResponse = it
            refreshUI()
        }
    }

    /**
     * The overload is picked by each property's static model type, and a null model leaves its
     * layout unchanged.
     */
    private fun refreshUI() {
        show(mStatusResponse.timeModel, studyTimeLayout)
        show(mStatusResponse.audioRecordModel, recordVoiceCountLayout)
        show(mStatusResponse.pronounceModel, recordVoiceScoreLayout)
        show(mStatusResponse.accuracyModel, audioRecordLayout)
    }

    private fun show(accuracyModel: AccuracyModel?, layout: StudyDataLayout) {
        accuracyModel ?: return
        show(accuracyModel.accuracyExceed,
                accuracyModel.accuracySegment,
                accuracyModel.accuracy,
                layout)
    }

    private fun show(pronounceModel: PronounceModel?, layout: StudyDataLayout) {
        pronounceModel ?: return
        show(pronounceModel.pronounceLevelExceed,
                pronounceModel.pronounceLevelSegment,
                pronounceModel.pronounceLevelScore,
                layout)
    }

    private fun show(audioRecordModel: AudioRecordModel?, layout: StudyDataLayout) {
        audioRecordModel ?: return
        show(audioRecordModel.audioRecordExceed,
                audioRecordModel.audioRecordSegment,
                audioRecordModel.audioRecordTimes,
                layout)
    }

    /**
     * Integer division drops the remainder, so a time of 150 shows as 2.
     */
    private fun show(timeModel: TimeModel?, layout: StudyDataLayout) {
        timeModel ?: return
        show(timeModel.timeExceed,
                timeModel.timeSegment,
                timeModel.time / 60,
                layout)
    }

    /**
     * The layout always receives three slots. Segments past the third are ignored, and missing
     * ones stay "" and 0; for example, segments (A,10) and (B,20) give ["A","B",""] and [10,20,0].
     * The final argument is always -1.
     */
    private fun show(dataLeft: Int,
                     segment: ArrayList<Segment>,
                     tipNum: Int,
                     layout: StudyDataLayout) {
        val dataArray = arrayOf("", "", "")
        val segmentArray = IntArray(3)
        for (i in 0 until minOf(segment.size, 3)) {
            dataArray[i] = segment[i].name
            segmentArray[i] = segment[i].value
        }
        layout.setData(dataLeft, dataArray, segmentArray, tipNum, -1)
    }

}
