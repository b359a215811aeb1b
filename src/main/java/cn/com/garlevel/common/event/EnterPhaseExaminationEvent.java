package cn.com.garlevel.common.event;

//仅用于关闭整个学习流然后进入测验
public class EnterPhaseExaminationEvent {
}
