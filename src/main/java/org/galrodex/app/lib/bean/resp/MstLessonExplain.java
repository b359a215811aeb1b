/*
 * Lesson explanation type that declares no members of its own and inherits everything from
 * ClassTime.
 */
package org.galrodex.app.lib.bean.resp;

import org.galrodex.app.lib.bean.classtime.ClassTime;

public class MstLessonExplain extends ClassTime {
}
