/*
 * Drives three ranking lists, QIN_FEN, XUE_BA and XING_XING, which are fetched together for one
 * time range and one level and school filter. request tags each round with an id so that only the
 * newest round's replies are applied. Each reply is cached per list and published through data2,
 * or the cache is cleared and empty data is published through data3. Each list's own LiveData gets
 * entries on every reply, while the shared own-rank and top-three LiveData follow only the list
 * chosen by setCurrentListType. Switching lists replays the cached bean without a network call,
 * and setTime or setSelect starts a new round.
 */
package org.galrodex.app.lib.arch.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.RankTimeType;
import org.galrodex.app.lib.bean.RankingListType;
import org.galrodex.app.lib.bean.resp.MstRankListBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class RankingListViewModel extends LLViewModel<MstDataRepository> {
    /**
     * Holds the last successful reply per list, or null after a failed one; setCurrentListType
     * replays these.
     */
    private MstRankListBean qinFenRankListBean;
    private MstRankListBean xueBaRankListBean;
    private MstRankListBean xingXingRankListBean;

    /**
     * myData and mRankLevel3 are shared by all three lists and are written only for the list that
     * matches currentList.
     */
    private MediatorLiveData<ArchReturnData<MstRankListBean.UserData>> myData = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<List<MstRankListBean.UserData>>> mRankLevel3 = new MediatorLiveData<>();

    private MediatorLiveData<ArchReturnData<List<MstRankListBean.UserData>>> mRankQinFen = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<List<MstRankListBean.UserData>>> mRankXueBa = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<List<MstRankListBean.UserData>>> mRankXingXing = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<Boolean>> selectToday = new MediatorLiveData<>();

    /**
     * Starts as QIN_FEN, so before any selection the QIN_FEN replies feed myData and mRankLevel3.
     */
    private RankingListType currentList = RankingListType.QIN_FEN;
    private RankTimeType time = RankTimeType.TODAY;
    /**
     * These initial filter values are sent unchanged by request until setSelect replaces them.
     */
    private String levelSelect = "";
    private String schoolSelect = "-1";
    /**
     * Incremented by each request; the reply callbacks compare their captured id against it to
     * drop stale replies.
     */
    private int requestId;

    public RankingListViewModel(LLDataRepository repository) {
        super(repository);
    }

    public LiveData<ArchReturnData<Boolean>> getSelectToday() {
        return selectToday;
    }

    public LiveData<ArchReturnData<MstRankListBean.UserData>> myselfDataLiveData() {
        return myData;
    }

    public LiveData<ArchReturnData<List<MstRankListBean.UserData>>> rankLevel3LiveData() {
        return mRankLevel3;
    }

    public LiveData<ArchReturnData<List<MstRankListBean.UserData>>> rankQinFenLiveData() {
        return mRankQinFen;
    }

    public LiveData<ArchReturnData<List<MstRankListBean.UserData>>> rankXueBaLiveData() {
        return mRankXueBa;
    }

    public LiveData<ArchReturnData<List<MstRankListBean.UserData>>> rankXingXingLiveData() {
        return mRankXingXing;
    }

    public String getLevelSelect() {
        return levelSelect;
    }

    public String getSchoolSelect() {
        return schoolSelect;
    }

    public void setCurrentListType(RankingListType type) {
        // The type is stored before the switch so that data2 and data3 below see it as current and
        // republish own rank and top three for it.
        currentList = type;
        if (type == null) {
            return;
        }

        switch (type) {
            case QIN_FEN:
                if (qinFenRankListBean != null) {
                    data2(qinFenRankListBean, RankingListType.QIN_FEN, mRankQinFen);
                } else {
                    // If there is no cached bean yet or the last reply failed, empties are
                    // published so the shared own-rank and top-three data stop showing the
                    // previous list.
                    data3(RankingListType.QIN_FEN, mRankQinFen);
                }
                break;
            case XUE_BA:
                if (xueBaRankListBean != null) {
                    data2(xueBaRankListBean, RankingListType.XUE_BA, mRankXueBa);
                } else {
                    data3(RankingListType.XUE_BA, mRankXueBa);
                }
                break;
            case XING_XING:
                if (xingXingRankListBean != null) {
                    data2(xingXingRankListBean, RankingListType.XING_XING, mRankXingXing);
                } else {
                    data3(RankingListType.XING_XING, mRankXingXing);
                }
                break;
            default:
                break;
        }
    }

    public void setTime(RankTimeType time) {
        this.time = time;
        // Whether TODAY is chosen is published before the new round, so observers learn the choice
        // before any reply arrives.
        selectToday.setValue(new ArchReturnData<>(RankTimeType.TODAY == time));
        request();
    }

    public void setSelect(String level, String school) {
        this.levelSelect = level;
        this.schoolSelect = school;
        // Both filters change together and trigger one new round for all three lists.
        request();
    }

    /**
     * Each call adds further sources to the three live data; results of earlier requests are
     * ignored.
     */
    public void request() {
        // Example: two quick calls give ids 1 and 2, and a round-1 reply arriving later sees
        // requestId 2 and is ignored. This check is needed because earlier sources stay attached
        // to the MediatorLiveData.
        final int id = ++requestId;
        mRankQinFen.addSource(getDataRepository().requestRankList(RankingListType.QIN_FEN, time, levelSelect, schoolSelect), data -> {
            if (id != requestId) {
                return;
            }
            // A null wrapper, a type other than RIGHT or a missing payload all count as failure,
            // and clearing the cache makes a later list switch show empty data too.
            if (data == null || data.getDataType() != ArchReturnDataType.RIGHT || data.getData() == null) {
                qinFenRankListBean = null;
                data3(RankingListType.QIN_FEN, mRankQinFen);
            } else {
                qinFenRankListBean = data.getData();
                // init and setDataType run once per reply, before data2 reads the bean's lists.
                qinFenRankListBean.init();
                qinFenRankListBean.setDataType(RankingListType.QIN_FEN);
                data2(qinFenRankListBean, RankingListType.QIN_FEN, mRankQinFen);
            }
        });

        // Handled the same way as QIN_FEN, with its own cache and LiveData.
        mRankXueBa.addSource(getDataRepository().requestRankList(RankingListType.XUE_BA, time, levelSelect, schoolSelect), data -> {
            if (id != requestId) {
                return;
            }
            if (data == null || data.getDataType() != ArchReturnDataType.RIGHT || data.getData() == null) {
                xueBaRankListBean = null;
                data3(RankingListType.XUE_BA, mRankXueBa);
            } else {
                xueBaRankListBean = data.getData();
                xueBaRankListBean.init();
                xueBaRankListBean.setDataType(RankingListType.XUE_BA);
                data2(xueBaRankListBean, RankingListType.XUE_BA, mRankXueBa);
            }
        });

        // Handled the same way as QIN_FEN, with its own cache and LiveData.
        mRankXingXing.addSource(getDataRepository().requestRankList(RankingListType.XING_XING, time, levelSelect, schoolSelect), data -> {
            if (id != requestId) {
                return;
            }
            if (data == null || data.getDataType() != ArchReturnDataType.RIGHT || data.getData() == null) {
                xingXingRankListBean = null;
                data3(RankingListType.XING_XING, mRankXingXing);
            } else {
                xingXingRankListBean = data.getData();
                xingXingRankListBean.init();
                xingXingRankListBean.setDataType(RankingListType.XING_XING);
                data2(xingXingRankListBean, RankingListType.XING_XING, mRankXingXing);
            }
        });
    }

    // publishes the list; if it is the selected one, also the user's own rank and the top three
    private void data2(MstRankListBean bean, RankingListType type, MediatorLiveData<ArchReturnData<List<MstRankListBean.UserData>>> items) {
        MstRankListBean.UserData myself = bean.rank;
        List<MstRankListBean.UserData> lvLeve3 = bean.getLevel3List();

        // The list's own LiveData is written whether or not the list is selected, so unselected
        // lists stay up to date.
        items.setValue(new ArchReturnData<>(bean.getBottomList()));
        if (currentList.equals(type)) {
            if (myself == null) {
                // When the reply has no own rank, a placeholder from UserData.nullData() is
                // published instead of null, so observers still receive a value.
                myData.setValue(new ArchReturnData<>(MstRankListBean.UserData.nullData()));
            } else {
                myself.setDataType(currentList);
                myData.setValue(new ArchReturnData<>(myself));
            }

            // Top entries are tagged with the list type before publishing.
            for (MstRankListBean.UserData u : lvLeve3) {
                u.setDataType(type);
            }
            mRankLevel3.setValue(new ArchReturnData<>(lvLeve3));
        }
    }

    // publishes empty data for a list that has none
    private void data3(RankingListType type, MediatorLiveData<ArchReturnData<List<MstRankListBean.UserData>>> items) {
        // Mirrors data2 with empty values, again touching myData and mRankLevel3 only for the
        // selected list.
        items.setValue(new ArchReturnData<>(new ArrayList<>()));
        if (currentList.equals(type)) {
            myData.setValue(new ArchReturnData<>(MstRankListBean.UserData.nullData()));
            mRankLevel3.setValue(new ArchReturnData<>(new ArrayList<>()));
        }
    }

    public static RankingListViewModel getInstance(FragmentActivity activity) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance()));
        return viewModelProvider.get(RankingListViewModel.class);
    }
}
