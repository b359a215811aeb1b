package org.galrodex.app.lib.bean.resp;

/**
 * lessonCompleted (boolean, optional): 已完成(一类型下) ,
 * categoryCompleted (boolean, optional): 完成(一大类下) ,
 * unitCompleted (boolean, optional): 完成(单元下)
 */
public class MstLessonSubmitBean {

    public boolean lessonCompleted;
    public boolean categoryCompleted;
    public boolean unitCompleted;
}
