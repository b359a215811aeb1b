/*
 * Wraps an overall rating percentage and a list of MstLessonRehearsalBean sections.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.ArrayList;

public class MstLessonRehearsal0Bean {

    public float ratingPercentage;
    public ArrayList<MstLessonRehearsalBean> details;


}
